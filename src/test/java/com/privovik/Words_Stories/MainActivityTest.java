/*
 * Checks that each home button starts its own screen; Screens.open fails unless the next started
 * activity is the expected class.
 */
package com.privovik.Words_Stories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity home = Screens.home();
        Screens.open(home, R.id.write, Reflect.class);
        Screens.open(home, R.id.saved, SeeEntriesList.class);
        Screens.open(home, R.id.help, Directions.class);
    }
}
