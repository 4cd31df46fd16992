/*
 * Drives the "mine" tab and its sub-screens under Robolectric, clicking views through their
 * bindings and checking which activity each click starts, which toast appears and what state each
 * screen ends in. The tab test hosts MineFragment in a bare AppCompatActivity and reads the
 * started intents one click at a time through clickAndGetStarted. The other tests build each
 * activity on its own. Toast checks read only the latest toast, so each assertion must come right
 * after the click that produced it.
 */
package com.taltavan.dszbmfgj.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.databinding.FragmentMineBinding;
import com.taltavan.dszbmfgj.ui.SecretSettingActivity;
import com.taltavan.dszbmfgj.ui.WebViewActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * The click runs synchronously, and getNextStartedActivity removes the intent it returns from
     * the shadow's queue, so each call sees only what this click started; null means the click
     * started nothing.
     */
    private Intent clickAndGetStarted(AppCompatActivity host, View row) {
        row.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void mineTabRowsOpenTheirScreensAndCheckUpdateShowsItsMessage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment and creates its view before returning, so the binding
        // read on the next line is already set.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentMineBinding mine = (FragmentMineBinding) fragment.binding;

        assertEquals(AboutUsActivity.class.getName(), clickAndGetStarted(host, mine.aboutUsRow).getComponent().getClassName());
        assertEquals(ContactUsActivity.class.getName(), clickAndGetStarted(host, mine.contactUsRow).getComponent().getClassName());
        assertEquals(SuggestionActivity.class.getName(), clickAndGetStarted(host, mine.suggestionRow).getComponent().getClassName());
        assertEquals(SecretSettingActivity.class.getName(), clickAndGetStarted(host, mine.secretSettingRow).getComponent().getClassName());
        Intent agreement = clickAndGetStarted(host, mine.userAgreementRow);
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement and privacy rows open the same web screen and differ only in the "code"
        // extra, 0 versus 1. The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(0, agreement.getIntExtra("code", -1));
        assertEquals(1, clickAndGetStarted(host, mine.privacyRow).getIntExtra("code", -1));

        // Null proves the update row starts no screen; its only effect is the toast checked next.
        assertNull(clickAndGetStarted(host, mine.checkUpdateRow));
        assertEquals("当前已是最新版本~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsVersionAndLogoGoesBack() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The label is a fixed prefix followed by the version 1.0, so a change to the version
        // string breaks this check.
        assertEquals("版本号：1.0", about.binding.appNameText.getText().toString());
        // The logo acts as the back control: clicking it finishes the activity, which isFinishing
        // reports without driving the rest of the lifecycle.
        about.binding.logoImage.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void contactShowsQqNumberAndTapCopiesIt() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals("QQ群：100000001", contact.binding.appNameText.getText().toString());
        // The click copies only the group number to the primary clip, without the prefix shown in
        // the label, and then shows a toast.
        contact.binding.appNameText.performClick();
        ClipboardManager clipboard = contact.getSystemService(ClipboardManager.class);
        assertEquals("100000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将QQ群号复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suggestionCategoriesSelectOneAtATime() {
        SuggestionActivity suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        // The options act as a radio group that may also be empty: choosing one deselects the
        // other, and clicking the chosen one again clears it and sets selectedView to null.
        suggestion.binding.optionOne.performClick();
        suggestion.binding.optionTwo.performClick();
        assertFalse(suggestion.binding.optionOne.isSelected());
        assertTrue(suggestion.binding.optionTwo.isSelected());
        suggestion.binding.optionTwo.performClick();
        assertFalse(suggestion.binding.optionTwo.isSelected());
        assertNull(suggestion.selectedView);
    }

    @Test
    public void suggestionSubmitNeedsTextThenContactThenThanksAndCloses() {
        SuggestionActivity suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        // Content is checked before contact, so with the contact filled and the content empty the
        // content prompt appears.
        suggestion.binding.editContact.setText("qq 123");
        suggestion.binding.submitButton.performClick();
        assertEquals("请输入意见建议内容", ShadowToast.getTextOfLatestToast());

        suggestion.binding.contentEdit.setText("more channels");
        // The contact is cleared so that the second check is reached; the screen must stay open
        // after either failed check.
        suggestion.binding.editContact.setText("");
        suggestion.binding.submitButton.performClick();
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(suggestion.isFinishing());

        suggestion.binding.editContact.setText("qq 123");
        // Only with both fields filled does submit show the thanks toast and finish the activity.
        suggestion.binding.submitButton.performClick();
        assertEquals("非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~", ShadowToast.getTextOfLatestToast());
        assertTrue(suggestion.isFinishing());
    }

    @Test
    public void loginScreensShowTheAppLogo() {
        // Each login screen must have the logo ImageView as the first child of its content frame;
        // getCreatedFromResId identifies the drawable by the resource it was loaded from.
        for (Class<? extends Activity> type : Arrays.asList(LoginByWeiXinActivity.class, LoginByVerifyCodeActivity.class)) {
            ViewGroup content = Robolectric.buildActivity(type).setup().get().findViewById(android.R.id.content);
            ImageView logo = (ImageView) content.getChildAt(0);
            assertEquals(R.mipmap.logo_round, shadowOf(logo.getDrawable()).getCreatedFromResId());
        }
    }
}
