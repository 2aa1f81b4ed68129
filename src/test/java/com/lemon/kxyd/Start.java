package com.lemon.kxyd;

import android.content.Intent;
import android.widget.ListView;

import com.lemon.kxyd.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: the stub server and the launcher under Robolectric, the app's host here;
 * prints what the screen shows once the ranking has loaded. -Dproduct (0 books, 1 comics, 2 audio)
 * and -Dchannel pick the ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends ServerTest {
    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("productType", Integer.getInteger("product", 0)).putExtra("channel_id", Integer.getInteger("channel", 1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ListView tabs = activity.findViewById(R.id.fragment_fenglei_left);
        waitFor(() -> tabs.getCount() > 0 && texts(activity.findViewById(R.id.fragment_fenglei_layout)).size() > tabs.getCount() + 2);
        System.out.println(String.join("\n", texts(activity.getWindow().getDecorView())));
    }
}
