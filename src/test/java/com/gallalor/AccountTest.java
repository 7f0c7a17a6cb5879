/*
 * Robolectric tests that drive the account screens end to end. Registration, code confirmation,
 * password reset and change, the profile menu, logout and the my-data screen are each tested
 * against the server supplied by the AppTest base, which also supplies signIn and await. The
 * helpers fill views by id and poll with await until a toast or a started activity appears,
 * because server replies arrive asynchronously. Most tests chain screens by opening each next
 * activity with the intent the previous one started, then check the token and other values that
 * SNWNWPrefs stores in the application's default preferences.
 */
package com.gallalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallalor.domain.interactors.SNWNWServices;
import com.gallalor.domain.models.user_model;
import com.gallalor.presentation.ui.activities.CodeForgetPasswordActivity;
import com.gallalor.presentation.ui.activities.HomeActivity;
import com.gallalor.presentation.ui.activities.forgetpasswordActivity;
import com.gallalor.presentation.ui.activities.myFavActivity;
import com.gallalor.presentation.ui.activities.registerActivity;
import com.gallalor.presentation.ui.activities.registerCodeActivity;
import com.gallalor.presentation.ui.activities.settingActivity;
import com.gallalor.presentation.ui.activities.updatePasswordActivity;
import com.gallalor.presentation.ui.fragments.profileFragment;
import com.gallalor.presentation.ui.fragments.profilePart1Fragment;
import com.gallalor.presentation.ui.profilePackage.myDataActivity;
import com.gallalor.presentation.utils.SNWNWPrefs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    /**
     * The application context reads the same default SharedPreferences that the screens write, so
     * the tests can check saved tokens and ids.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Polls until the latest toast has exactly this text, since the toast only appears once the
     * server replies.
     */
    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * peekNextStartedActivity only looks, while getNextStartedActivity removes the intent, so each
     * start is checked once. The intent is returned so the caller can open the target screen with
     * the same extras.
     */
    private static Intent awaitStarted(Activity screen, Class<?> target) throws InterruptedException {
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * setup() runs create, start and resume, so the screen makes its first requests as it would on
     * a device.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Puts one character in each of the six boxes and submits; a code shorter than six characters
     * makes substring throw.
     */
    private static void typeCode(Activity screen, String code) {
        int[] digits = {R.id.edit_num1, R.id.edit_num2, R.id.edit_num3, R.id.edit_num4, R.id.edit_num5, R.id.edit_num6};
        for (int i = 0; i < 6; i++) {
            type(screen, digits[i], code.substring(i, i + 1));
        }
        screen.findViewById(R.id.register).performClick();
    }

    /**
     * Null while nobody is signed in or after logout clears it.
     */
    private String token() {
        return SNWNWPrefs.getDefaults("usertoken", context);
    }

    /** Fills the registration (city Hamburg), leaving out the last name when asked to. */
    private registerActivity fillRegistration(String email, boolean lastName) throws Exception {
        registerActivity screen = open(registerActivity.class, null);
        Spinner city = screen.findViewById(R.id.city_spinner);
        // Waits until both the country-code spinner and the city spinner have their loaded lists,
        // so the city selection below has an adapter to pick from.
        await(() -> ((Spinner) screen.findViewById(R.id.ccp)).getAdapter() != null && city.getAdapter() != null);
        type(screen, R.id.username, "Sara");
        type(screen, R.id.lastname, lastName ? "Ali" : "");
        type(screen, R.id.email, email);
        type(screen, R.id.password, "secret1");
        type(screen, R.id.edt_mobile_num, "1701234567");
        // City position 1; the registration test expects it to be saved under "state" as 2.
        city.setSelection(1);
        screen.findViewById(R.id.register).performClick();
        return screen;
    }

    /** Registers and confirms the code, as a new user does; the token is then saved. */
    private void signUp(String email) throws Exception {
        // Chains the whole sign-up: fills the form, opens the code screen with the intent it
        // started, types the last code the server sent, and waits for the home screen.
        registerCodeActivity code = open(registerCodeActivity.class, awaitStarted(fillRegistration(email, true), registerCodeActivity.class));
        typeCode(code, server.lastCode());
        awaitStarted(code, HomeActivity.class);
    }

    private HomeActivity openProfileMenu() throws Exception {
        HomeActivity home = open(HomeActivity.class, null);
        GridView grid = home.findViewById(R.id.home_grid);
        // Grid position 8 is the profile entry; the wait below makes sure profilePart1Fragment has
        // replaced the content before the test goes on.
        grid.performItemClick(grid.getChildAt(8), 8, 8);
        await(() -> shown(home) instanceof profilePart1Fragment);
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.contentframe);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private user_model profileOnServer() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        // Calls the API directly, with an empty map and the stored token, to read what the server
        // really saved rather than what a screen shows.
        return new SNWNWServices().getAPI().getProfile(map, "application/json", "Bearer " + token()).execute().body().getUser();
    }

    @Test
    public void registrationSendsTheFormAndOpensTheCodeScreen() throws Exception {
        registerActivity screen = fillRegistration("sara@example.org", true);
        awaitStarted(screen, registerCodeActivity.class);
        // Registration alone stores the chosen city and finishes the form, but saves no token
        // until the code is confirmed.
        assertEquals(2, SNWNWPrefs.get_int_value("state", context));
        assertNull(token());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registrationRefusesAnEmptyFieldAndAUsedEmail() throws Exception {
        // Without a last name the form is refused with the "complete all fields" toast and no
        // screen starts.
        registerActivity empty = fillRegistration("sara@example.org", false);
        awaitToast("أكمل جميع الحقول");
        assertNull(shadowOf(empty).getNextStartedActivity());

        awaitStarted(fillRegistration("sara@example.org", true), registerCodeActivity.class);
        // The same address with different letter case must also be refused as already used.
        registerActivity again = fillRegistration("SARA@example.org", true);
        awaitToast("البريد الإلكتروني مستخدم من قبل");
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void codeScreenResendsAndConfirmsTheCodeThenReturnsHome() throws Exception {
        registerCodeActivity screen = open(registerCodeActivity.class, awaitStarted(fillRegistration("sara@example.org", true), registerCodeActivity.class));
        // Resending a code must show the "new code sent" toast before the code is typed.
        screen.findViewById(R.id.resend_code).performClick();
        awaitToast("تم إرسال رمز جديد");

        typeCode(screen, server.lastCode());
        awaitStarted(screen, HomeActivity.class);
        assertNotNull(token());
        assertNotNull(SNWNWPrefs.getDefaults("userid", context));
        assertEquals(1, SNWNWPrefs.get_int_value("isactive", context));
        // The server joins the first name "Sara" and the last name "Ali" into one name.
        assertEquals("Sara Ali", profileOnServer().getName());
    }

    @Test
    public void aWrongCodeIsRefusedAndBackLeaves() throws Exception {
        registerCodeActivity screen = open(registerCodeActivity.class, awaitStarted(fillRegistration("sara@example.org", true), registerCodeActivity.class));
        String code = server.lastCode();
        // Changing the first digit, to 2 if it is 1 and otherwise to 1, gives a wrong code of the
        // same length.
        typeCode(screen, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        awaitToast("الرمز غير صحيح");
        assertNull(token());

        screen.findViewById(R.id.nav_icon).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsShowTheConfirmationUntilTheAccountIsActive() throws Exception {
        // The account is registered but not confirmed, so settings must show the confirmation
        // layout; typing the code hides it and saves a token.
        awaitStarted(fillRegistration("sara@example.org", true), registerCodeActivity.class);
        HomeActivity home = openProfileMenu();
        home.findViewById(R.id.profile_setting).performClick();
        settingActivity screen = open(settingActivity.class, awaitStarted(home, settingActivity.class));
        View confirmation = screen.findViewById(R.id.confirmation_code_layout);
        assertEquals(View.VISIBLE, confirmation.getVisibility());

        typeCode(screen, server.lastCode());
        await(() -> confirmation.getVisibility() == View.GONE);
        assertNotNull(token());
    }

    @Test
    public void aForgottenPasswordIsSetAgainWithTheMailedCode() throws Exception {
        signUp("sara@example.org");
        // Clearing the token makes the app act as signed out, as on a device after logout.
        SNWNWPrefs.setDefaults("usertoken", null, context);
        registerActivity register = open(registerActivity.class, null);
        register.findViewById(R.id.forget_password).performClick();
        forgetpasswordActivity forget = open(forgetpasswordActivity.class, awaitStarted(register, forgetpasswordActivity.class));
        type(forget, R.id.enter_your_email, "sara@example.org");
        forget.findViewById(R.id.send_email_btn).performClick();

        CodeForgetPasswordActivity reset = open(CodeForgetPasswordActivity.class, awaitStarted(forget, CodeForgetPasswordActivity.class));
        type(reset, R.id.enter_your_code, server.lastCode());
        type(reset, R.id.enter_your_passwrod, "secret2");
        type(reset, R.id.ed_repeat_password, "secret2");
        reset.findViewById(R.id.confirm).performClick();
        // A successful reset signs the user in and opens the home screen with a token saved.
        awaitStarted(reset, HomeActivity.class);
        assertNotNull(token());

        updatePasswordActivity update = open(updatePasswordActivity.class, null);
        // On the update screen, enter_your_code holds the current password, here the one just set
        // by the reset.
        type(update, R.id.enter_your_code, "secret2");
        type(update, R.id.enter_your_passwrod, "secret3");
        update.findViewById(R.id.confirm).performClick();
        awaitToast("تم تغيير كلمة المرور");
    }

    @Test
    public void aMismatchedRepeatAndAnUnknownEmailAreRefused() throws Exception {
        forgetpasswordActivity forget = open(forgetpasswordActivity.class, null);
        type(forget, R.id.enter_your_email, "nobody@example.org");
        forget.findViewById(R.id.send_email_btn).performClick();
        // An unknown email gets the "no account with this email" toast and no code screen.
        awaitToast("لا يوجد حساب بهذا البريد");
        assertNull(shadowOf(forget).getNextStartedActivity());

        signUp("sara@example.org");
        SNWNWPrefs.setDefaults("usertoken", null, context);
        // The same forget screen is reused once the account exists, so this time the code screen
        // must start.
        type(forget, R.id.enter_your_email, "sara@example.org");
        forget.findViewById(R.id.send_email_btn).performClick();
        CodeForgetPasswordActivity reset = open(CodeForgetPasswordActivity.class, awaitStarted(forget, CodeForgetPasswordActivity.class));
        type(reset, R.id.enter_your_code, server.lastCode());
        type(reset, R.id.enter_your_passwrod, "secret2");
        // The repeated password differs, so the reset must be refused with no token saved.
        type(reset, R.id.ed_repeat_password, "secret3");
        reset.findViewById(R.id.confirm).performClick();
        awaitToast("كلمتا المرور غير متطابقتين");
        assertNull(token());
    }

    @Test
    public void passwordChangesOnlyWithTheCurrentOne() throws Exception {
        signUp("sara@example.org");
        updatePasswordActivity screen = open(updatePasswordActivity.class, null);
        // A wrong current password must show the failure toast and keep the screen open;
        // "secret1", the password from signUp, then succeeds and closes it.
        type(screen, R.id.enter_your_code, "wrong");
        type(screen, R.id.enter_your_passwrod, "secret2");
        screen.findViewById(R.id.confirm).performClick();
        awaitToast("تعذر تغيير كلمة المرور: تحقق من كلمة المرور الحالية");
        assertFalse(screen.isFinishing());

        type(screen, R.id.enter_your_code, "secret1");
        screen.findViewById(R.id.confirm).performClick();
        awaitToast("تم تغيير كلمة المرور");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void profileMenuShowsTheUserOpensItsScreensAndLogsOut() throws Exception {
        HomeActivity home = openProfileMenu();
        // Signed out, the label asks the user to register, and tapping the name opens
        // registration.
        assertEquals("سجل الآن", text(home, R.id.data_lbl));
        home.findViewById(R.id.name_layout).performClick();
        awaitStarted(home, registerActivity.class);

        signIn();
        HomeActivity menu = openProfileMenu();
        // "test" is the name of the user that signIn logs in.
        await(() -> text(menu, R.id.data_lbl).equals("test"));
        home = menu;
        home.findViewById(R.id.profile2).performClick();
        awaitStarted(home, myFavActivity.class);
        home.findViewById(R.id.profile3).performClick();
        awaitStarted(home, myDataActivity.class);

        // Logout clears the token and sets the label back to the signed-out text.
        home.findViewById(R.id.profile4).performClick();
        assertNull(token());
        assertEquals("سجل الآن", text(home, R.id.data_lbl));
    }

    @Test
    public void aCallAfterLogoutIsAnswered451AndOpensRegistration() throws Exception {
        signIn();
        HomeActivity home = openProfileMenu();
        home.findViewById(R.id.profile4).performClick();
        // After logout the data screen still opens; its profile request, sent without a token,
        // gets the expired-token answer and must open the registration.
        home.findViewById(R.id.profile3).performClick();
        myDataActivity screen = open(myDataActivity.class, awaitStarted(home, myDataActivity.class));
        awaitStarted(screen, registerActivity.class);
        assertEquals("انتهت الجلسة: سجل من جديد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myDataShowsTheUserAndSavesTheEditedFieldsCountryAndPhoto() throws Exception {
        signUp("sara@example.org");
        myDataActivity screen = open(myDataActivity.class, null);
        // Waits for both loads: the profile name and the saved country shown with its dial code,
        // before checking that the form is locked.
        await(() -> text(screen, R.id.data_lbl).equals("Sara Ali") && text(screen, R.id.ed_country).equals("ألمانيا +49"));
        assertFalse(screen.findViewById(R.id.ed_name).isEnabled());

        screen.findViewById(R.id.edit_btn).performClick();
        assertTrue(screen.findViewById(R.id.ed_name).isEnabled());
        type(screen, R.id.ed_name, "Sara Omar");
        ((Spinner) screen.findViewById(R.id.spinner_country)).setSelection(1);
        screen.findViewById(R.id.img_layout).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://photos/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 PNG is registered at a content URI so the activity can read a real picture from
        // the fake pick.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the pick to onActivityResult, which encodes the photo and unlocks the form.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        screen.findViewById(R.id.save).performClick();
        awaitToast("تم حفظ البيانات");
        await(() -> text(screen, R.id.data_lbl).equals("Sara Omar") && text(screen, R.id.ed_country).equals("سوريا +963"));
        // The server must have stored the sent photo as an uploaded image path.
        assertTrue(profileOnServer().getImage().contains("/images/upload-"));

        screen.findViewById(R.id.ed_pass).performClick();
        awaitStarted(screen, updatePasswordActivity.class);
        screen.findViewById(R.id.nav_icon).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void profileInsideTheHomeShowsAndSavesTheUser() throws Exception {
        signIn();
        HomeActivity home = openProfileMenu();
        home.findViewById(R.id.name_layout).performClick();
        // Signed in, the name entry shows profileFragment inside the home screen instead of
        // opening a new activity.
        await(() -> shown(home) instanceof profileFragment && text(home, R.id.ed_name).equals("test"));
        type(home, R.id.ed_job, "مهندسة");
        home.findViewById(R.id.save).performClick();
        awaitToast("تم حفظ البيانات");
        // The job saved from the home profile must be the one stored on the server.
        assertEquals("مهندسة", profileOnServer().getJob());
    }
}
