/*
 * Robolectric tests of the ranking screen in MainActivity, against ServerTest's stub server. open
 * builds MainActivity from a product type and a channel, and keeps the controller, the tab list
 * and the item recycler in fields for the checks that follow. rows reads the recycler's shown
 * texts. Further pages are requested by calling onScrollStateChanged with SCROLL_STATE_IDLE
 * directly. Other tests cover an empty answer, an unknown product type, a failed first load and
 * the night colours.
 */
package com.lemon.kxyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lemon.kxyd.ui.activity.AudioInfoActivity;
import com.lemon.kxyd.ui.activity.BookInfoActivity;
import com.lemon.kxyd.ui.activity.ComicInfoActivity;
import com.lemon.kxyd.ui.activity.MainActivity;
import com.lemon.kxyd.ui.utils.ColorsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NewRankingFragmentTest extends ServerTest {
    /**
     * These fields are set anew by each open call. The controller is kept so that a test can pause
     * and resume the activity.
     */
    private ActivityController<MainActivity> controller;
    private ListView tabs;
    private RecyclerView list;

    private MainActivity open(int productType, int channel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("productType", productType).putExtra("channel_id", channel);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        tabs = controller.get().findViewById(R.id.fragment_fenglei_left);
        list = controller.get().findViewById(R.id.fragment_fenglei_right);
        return controller.get();
    }

    /**
     * Each item shows four texts: its rank, title, author or host line and intro. A footer text
     * follows once no more pages exist.
     */
    private List<String> rows() {
        return texts(list);
    }

    private void waitForRows(String... rows) {
        // Polls until the rows equal the given texts exactly, in order.
        waitFor(() -> rows().equals(Arrays.asList(rows)));
    }

    @Test
    public void showsTheRankingAndOpensAnItem() {
        MainActivity activity = open(0, 1);
        waitForRows("1", "星河剑歌", "作者：云中客", "山村少年偶得残破剑谱，从此踏上问剑之路，一剑光寒十九州。",
                "2", "长安夜雨", "作者：南山", "长安城一场夜雨，牵出一桩尘封二十年的旧案。");
        // Shows the three tab names, then the selected tab's rule and its update note. subList(0,
        // 5) ignores the rows that follow.
        assertEquals(Arrays.asList("热销榜", "新书榜", "收藏榜", "按近7日销量排序", "每日 08:00 更新"),
                texts(activity.findViewById(R.id.fragment_fenglei_layout)).subList(0, 5));

        // Selects the second tab (position 1, id 1). The header switches at once, while its rows
        // arrive asynchronously.
        tabs.performItemClick(null, 1, 1);
        assertEquals("按上架后的人气排序", texts(activity.findViewById(R.id.fragment_fenglei_right_head)).get(0));
        // Worked numbers: a page of 2 items gives 2 × 4 = 8 rows, and the second page brings 16.
        // The third page adds one item, which gives 20 rows, plus the footer at index 20, for 21
        // rows.
        waitFor(() -> rows().size() == 8 && rows().get(1).equals("雾城疑案") && rows().get(5).equals("山海行记"));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rows().size() == 16 && rows().get(9).equals("长安夜雨") && rows().get(13).equals("星河剑歌"));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rows().size() == 21 && rows().get(17).equals("归园田居"));
        assertEquals("没有更多了", rows().get(20));

        // The first child is the first item of tab 2, and it opens BookInfoActivity with book_id
        // 5.
        click(list.getChildAt(0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getLongExtra("book_id", 0));
    }

    @Test
    public void comicAndAudioItemsOpenTheirOwnScreens() {
        MainActivity comics = open(1, 1);
        // 9 rows are 2 comic items × 4 texts plus the footer. This product type has only two tabs.
        waitFor(() -> rows().size() == 9 && rows().get(1).equals("少年侦探团"));
        assertEquals(Arrays.asList("人气榜", "新作榜"), texts(tabs));
        click(list.getChildAt(0));
        Intent started = shadowOf(comics).getNextStartedActivity();
        assertEquals(ComicInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(101, started.getLongExtra("comic_id", 0));

        // Product type 2 on channel 2 gives a single audio item and the footer, and the item opens
        // AudioInfoActivity with audio_id 203.
        MainActivity audio = open(2, 2);
        waitForRows("1", "睡前故事", "主播：月亮姐姐", "每晚一个温柔的故事，陪你入睡。", "没有更多了");
        click(list.getChildAt(0));
        started = shadowOf(audio).getNextStartedActivity();
        assertEquals(AudioInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(203, started.getLongExtra("audio_id", 0));
    }

    @Test
    public void anEmptyAnswerShowsTheNoResultView() {
        // Channel 3 answers with no items: the no-result view shows and the list is gone, but the
        // 3 tabs still load.
        MainActivity activity = open(0, 3);
        View noResult = activity.findViewById(R.id.fragment_option_noresult);
        waitFor(noResult::isShown);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(3, tabs.getCount());
    }

    @Test
    public void anUnknownProductTypeSendsNothing() throws Exception {
        // The server is stopped first, so any request would fail with a toast. After the 300 ms
        // sleep and an idle there is no toast and there are no tabs, which shows that no request
        // was sent.
        server.stop(0);
        open(3, 1);
        Thread.sleep(300);
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, tabs.getCount());
    }

    @Test
    public void aScrollBeforeTheFirstPageLoadsNothing() throws Exception {
        // The port is kept so that the restarted stub answers at the address already stored in
        // HttpUtils.address.
        int port = server.getAddress().getPort();
        server.stop(0);
        open(0, 1);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        server = StubServer.start(port, "stubs/server/data.json");
        // The first load failed, so an idle scroll must not fetch a page, even though the server
        // is reachable again. The tabs stay at 0.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Thread.sleep(300);
        idle();
        assertEquals(0, tabs.getCount());
    }

    @Test
    public void theNightSettingRecoloursTheScreenOnResume() {
        MainActivity activity = open(0, 1);
        View layout = activity.findViewById(R.id.fragment_fenglei_layout);
        // In day mode the layout is white. After setNight, a pause and resume repaints the layout
        // black and the tabs in night_bg.
        assertEquals(activity.getColor(R.color.white), ((ColorDrawable) layout.getBackground()).getColor());
        ColorsUtil.setNight(activity, true);
        controller.pause().resume();
        assertEquals(activity.getColor(R.color.black), ((ColorDrawable) layout.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.night_bg), ((ColorDrawable) tabs.getBackground()).getColor());
    }
}
