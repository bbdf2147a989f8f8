/*
 * Shows a screen of flag views and opens Currency_information when one is tapped. The tapped
 * view's id decides the "language" string extra the next screen reads. Ids that match no case fall
 * back to "english". The strings must match the ones Currency_information compares against,
 * spellings such as "japan" and "chileans" included, or that screen finds no layout for them.
 */
package com.GALVILIX.ayitigame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Countries  extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_countries);
        // All thirteen flags share this activity as their listener, so a single onClick switch
        // handles every tap. A flag added to the layout needs both a line here and a case below.
        findViewById(R.id.haiti_drapeau).setOnClickListener(this);
        findViewById(R.id.usa_flag).setOnClickListener(this);
        findViewById(R.id.canada_flag).setOnClickListener(this);
        findViewById(R.id.venezuela_flag).setOnClickListener(this);
        findViewById(R.id.mexico_flag).setOnClickListener(this);
        findViewById(R.id.japan_flag).setOnClickListener(this);
        findViewById(R.id.dr_flag).setOnClickListener(this);
        findViewById(R.id.france_flag).setOnClickListener(this);
        findViewById(R.id.chilie_flag).setOnClickListener(this);
        findViewById(R.id.russia_flag).setOnClickListener(this);
        findViewById(R.id.peru_flag).setOnClickListener(this);
        findViewById(R.id.italy_flag).setOnClickListener(this);
        findViewById(R.id.brazil_flag).setOnClickListener(this);

    }
    @Override
    public  void onClick(View view){
        Intent intent = new Intent(this, Currency_information.class);

        // For example, tapping the view with id canada_flag puts "canadian" into the intent, which
        // then selects the Canadian layout and web page in the next screen.
        switch (view.getId()){
            case R.id.usa_flag:
                intent.putExtra("language", "english");
                break;
            case R.id.brazil_flag:
                intent.putExtra("language", "brazilian");
                break;
            case R.id.canada_flag:
                intent.putExtra("language", "canadian");
                break;
            case R.id.italy_flag:
                intent.putExtra("language", "italian");
                break;
            case R.id.france_flag:
                intent.putExtra("language", "french");
                break;
            case R.id.haiti_drapeau:
                intent.putExtra("language", "haitian");
                break;
            case R.id.mexico_flag:
                intent.putExtra("language", "mexican");
                break;
            case R.id.venezuela_flag:
                intent.putExtra("language", "venezuelan");
                break;
            case R.id.peru_flag:
                intent.putExtra("language", "peruvian");
                break;
            case R.id.japan_flag:
                intent.putExtra("language", "japan");
                break;
            case R.id.russia_flag:
                intent.putExtra("language", "russian");
                break;
            case R.id.chilie_flag:
                intent.putExtra("language", "chileans");
                break;
            case R.id.dr_flag:
                intent.putExtra("language", "dominican");
                break;
            // Any other view with this listener gets the same value as usa_flag.
            default:
                intent.putExtra("language", "english");
        }
        // A new Currency_information starts on every tap, and this activity is not finished here.
        startActivity(intent);

    }


}
