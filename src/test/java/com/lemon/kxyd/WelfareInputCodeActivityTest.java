/*
 * Robolectric tests of the redemption code screen against the stub server. redeem opens a fresh
 * screen, resets the toasts, types the code and presses the button. The reset means that a wait
 * cannot match a toast from an earlier screen.
 */
package com.lemon.kxyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lemon.kxyd.ui.activity.WelfareInputCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelfareInputCodeActivityTest extends ServerTest {
    private static WelfareInputCodeActivity redeem(String code) {
        WelfareInputCodeActivity activity = Robolectric.buildActivity(WelfareInputCodeActivity.class).setup().get();
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.welfare_input_code_edit)).setText(code);
        click(activity.findViewById(R.id.welfare_input_code_btn));
        return activity;
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aKnownCodeIsAcceptedOnce() {
        // The known code succeeds once and closes the screen. A second redemption on a new screen
        // is refused as already used, and that screen stays open.
        WelfareInputCodeActivity activity = redeem("KX2026");
        assertTrue(text(activity, R.id.activity_welfare_input_code_des).startsWith("1. 每个兑换码只能使用一次"));
        waitForToast("兑换成功，获得100书币");
        assertTrue(activity.isFinishing());

        activity = redeem("KX2026");
        waitForToast("兑换码已使用");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownAndEmptyCodesAreRefused() {
        WelfareInputCodeActivity activity = redeem("NOPE");
        waitForToast("兑换码无效");
        assertFalse(activity.isFinishing());

        // With the server stopped, a whitespace-only code must be refused locally. Its toast is
        // checked at once, without waiting.
        server.stop(0);
        activity = redeem(" ");
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The back image in the top bar finishes the screen.
        activity.findViewById(R.id.public_sns_topbar_back_img).performClick();
        assertTrue(activity.isFinishing());
    }
}
