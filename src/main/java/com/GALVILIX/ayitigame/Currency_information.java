/*
 * Shows currency information for the country whose key arrives in the "language" extra and offers
 * two buttons. onCreate stores that key in the language field and uses it to pick one of thirteen
 * layouts. onClick later reads the same field to choose which web page to open. Because the layout
 * changes with the key, every layout used here must contain the read_more and splashing_button
 * views that onCreate looks up afterwards.
 */
package com.GALVILIX.ayitigame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class Currency_information extends Activity implements View.OnClickListener {
    /**
     * Set once in onCreate and read in onClick; holds one of the keys Countries sends.
     */
    String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = getIntent();
        // The value comes from the switch in Countries, so each string compared below must be
        // spelled exactly as that switch writes it.
        language = intent.getStringExtra("language");

        // The chain is checked in order and only the first matching key sets the content view; a
        // key with no branch sets no layout.
        if(language.equals("haitian")){
            setContentView(R.layout.activity_currency_information);
        }else if(language.equals("canadian")){
            setContentView(R.layout.activity_canada_currency_information);
        }else if(language.equals("venezuelan")){
            setContentView(R.layout.activity_venezuela_currency_information);
        }else if(language.equals("mexican")){
            setContentView(R.layout.activity_mexico_currency_information);
        }else if(language.equals("japan")){
            setContentView(R.layout.activity_japan_currency_information);
        }else if(language.equals("dominican")){
            setContentView(R.layout.activity_dr_currency_information);
        }else if(language.equals("french")){
            setContentView(R.layout.activity_france_currency_information);
        }else if(language.equals("chileans")){
            setContentView(R.layout.activity_chilie_currency_information);
        }else if(language.equals("russian")){
            setContentView(R.layout.activity_russia_currency_information);
        }else if(language.equals("peruvian")){
            setContentView(R.layout.activity_peru_currency_information);
        }else if(language.equals("italian")){
            setContentView(R.layout.activity_italy_currency_information);
        }else if(language.equals("brazilian")){
            setContentView(R.layout.activity_brazil_currency_information);
        }else if(language.equals("english")){
            setContentView(R.layout.activity_usa_currency_informations);
        } ;

        // read_more is the only view that uses this activity's onClick, which is why onClick never
        // looks at which view was tapped.
        findViewById(R.id.read_more).setOnClickListener(this);
        // splashing_button gets its own listener, so starting the game does not go through the
        // language chain in onClick.
        findViewById(R.id.splashing_button).
                setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                //start the game
                                Intent intent = new Intent(Currency_information.this, PlayGame.class);
                                startActivity(intent);

                            }
                        });

    }

    /**
     * Turns the text into a Uri and sends an ACTION_VIEW intent, so the system chooses an
     * installed app that can show the page. startActivity throws ActivityNotFoundException when no
     * app handles the Uri.
     */
    private void goToURL(String url) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public  void onClick(View view){


        // The page is chosen from the stored key, not from the tapped view. For example,
        // "peruvian" runs through every earlier test before it reaches the Peruvian sol page. A
        // key with no branch opens nothing.
        if(language.equals("haitian")){
            goToURL("https://en.wikipedia.org/wiki/Haitian_gourde");
        }else if(language.equals("canadian")){
            goToURL("https://en.wikipedia.org/wiki/Canadian_dollar");
        }else if(language.equals("english")){
            goToURL("https://www.uscurrency.gov/history");
        }else if(language.equals("brazilian")){
            goToURL("https://en.wikipedia.org/wiki/Brazilian_real");
        }else if(language.equals("italian")){
            goToURL("https://en.wikipedia.org/wiki/Italian_lira");
        }else if(language.equals("french")){
            goToURL("https://en.wikipedia.org/wiki/French_franc");
        }else if(language.equals("venezuelan")){
            goToURL("https://en.wikipedia.org/wiki/Currency_of_Venezuela");
        }else if(language.equals("venezuelan")){
            goToURL("https://en.wikipedia.org/wiki/Currency_of_Venezuela");
        }else if(language.equals("mexican")){
            goToURL("https://en.wikipedia.org/wiki/Mexican_peso");
        }else if(language.equals("japan")){
            goToURL("https://en.wikipedia.org/wiki/Japanese_yen");
        }else if(language.equals("dominican")){
            goToURL("https://en.wikipedia.org/wiki/Dominican_peso");
        }else if(language.equals("chileans")){
            goToURL("https://en.wikipedia.org/wiki/Chilean_peso");
        }else if(language.equals("russian")){
            goToURL("https://en.wikipedia.org/wiki/Russian_ruble");
        }else if(language.equals("peruvian")){
            goToURL("https://en.wikipedia.org/wiki/Peruvian_sol");
        };

    }
}
