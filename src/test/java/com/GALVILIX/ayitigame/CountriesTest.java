/*
 * Checks, for each of thirteen flags, the whole path from the flag screen to the game. Clicking
 * the flag must start Currency_information with the expected "language" extra. That page's first
 * layout child must show the currency name. Its read_more button must fire a VIEW intent with the
 * expected data string, and its splashing_button must start PlayGame. The COUNTRIES table drives a
 * single loop, so another country needs only another row.
 */
package com.GALVILIX.ayitigame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The flag screen and the currency page that each flag opens. */
@RunWith(RobolectricTestRunner.class)
public class CountriesTest {
    /**
     * Each row is {flag view id, expected "language" extra, expected text of the page's first
     * child, expected data string of the link intent}; the loop reads columns by position and
     * casts column 0 to Integer, so the order must be kept.
     */
    private static final Object[][] COUNTRIES = {
            {R.id.haiti_drapeau, "haitian", "Haitian gourde", "https://en.wikipedia.org/wiki/Haitian_gourde"},
            {R.id.usa_flag, "english", "United States dollar", "https://www.uscurrency.gov/history"},
            {R.id.canada_flag, "canadian", "Canadian dollar", "https://en.wikipedia.org/wiki/Canadian_dollar"},
            {R.id.venezuela_flag, "venezuelan", "Venezuelan bolívar", "https://en.wikipedia.org/wiki/Currency_of_Venezuela"},
            {R.id.mexico_flag, "mexican", "Mexican peso", "https://en.wikipedia.org/wiki/Mexican_peso"},
            {R.id.japan_flag, "japan", "Japanese yen", "https://en.wikipedia.org/wiki/Japanese_yen"},
            {R.id.dr_flag, "dominican", "Dominican peso", "https://en.wikipedia.org/wiki/Dominican_peso"},
            {R.id.france_flag, "french", "French franc", "https://en.wikipedia.org/wiki/French_franc"},
            {R.id.chilie_flag, "chileans", "Chilean peso", "https://en.wikipedia.org/wiki/Chilean_peso"},
            {R.id.russia_flag, "russian", "Russian ruble", "https://en.wikipedia.org/wiki/Russian_ruble"},
            {R.id.peru_flag, "peruvian", "Peruvian sol", "https://en.wikipedia.org/wiki/Peruvian_sol"},
            {R.id.italy_flag, "italian", "Italian lira", "https://en.wikipedia.org/wiki/Italian_lira"},
            {R.id.brazil_flag, "brazilian", "Brazilian real", "https://en.wikipedia.org/wiki/Brazilian_real"},
    };

    @Test
    public void everyFlagOpensItsCurrencyPageWithLinkAndGame() {
        // One Countries instance serves all rows; getNextStartedActivity consumes each recorded
        // intent, so every click is checked against its own intent only.
        Countries countries = Robolectric.buildActivity(Countries.class).setup().get();
        for (Object[] country : COUNTRIES) {
            countries.findViewById((Integer) country[0]).performClick();
            Intent opened = shadowOf(countries).getNextStartedActivity();
            assertEquals(Currency_information.class.getName(), opened.getComponent().getClassName());
            assertEquals(country[1], opened.getStringExtra("language"));

            // The page is built from the very intent the flag started, so it receives the same
            // extras that the flag click put on it.
            Currency_information page = Robolectric.buildActivity(Currency_information.class, opened).setup().get();
            // android.R.id.content holds the inflated layout as its first child, and the currency
            // name must be that layout's first child, so reordering views in the page layout
            // breaks this check.
            ViewGroup layout = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(country[2], ((TextView) layout.getChildAt(0)).getText().toString());

            page.findViewById(R.id.read_more).performClick();
            Intent link = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(country[3], link.getDataString());

            // The game button is checked on the same page instance after the link, relying on the
            // link intent having already been consumed above.
            page.findViewById(R.id.splashing_button).performClick();
            assertEquals(PlayGame.class.getName(),
                    shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
