/*
 * Handles clicks on a conversation's invalid-reminder screen. Type 0 asks the fragment's
 * conversation view model to request guest status. Any other type opens the conversation's
 * channel: for Facebook or Instagram it checks whether that app's package is installed and, if so,
 * sends it a VIEW intent, otherwise opening the matching web messages page; for WhatsApp with a
 * party channel id it shows a template-send dialog. The three channel checks are separate ifs, so
 * a conversation reporting more than one channel runs each matching branch on one click.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.eltator.messagecenter2.dialog.McTempleSendDialog;
import com.eltator.messagecenter2.ui.InvalidReminderFragment;

public final class InvalidReminderClickListener implements View.OnClickListener {
    public final int type;
    public final InvalidReminderFragment fragment;

    public InvalidReminderClickListener(InvalidReminderFragment invalidReminderFragment, int i) {
        this.type = i;
        this.fragment = invalidReminderFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // z starts true and later holds the Instagram install result; it turns false only when
        // that package lookup throws NameNotFoundException.
        boolean z = true;
        InvalidReminderFragment invalidReminderFragment = this.fragment;
        switch (i) {
            case 0:
                // Type 0 only forwards to the view model and opens nothing.
                invalidReminderFragment.getConversationVM().requestGuestStatus(true);
                return;
            default:
                if (invalidReminderFragment.getConversationVM().isFacebook()) {
                    Context context = invalidReminderFragment.getContext();
                    Boolean bool;
                    // A detached fragment has no context, so bool stays null rather than false;
                    // only a result equal to Boolean.TRUE takes the app path, and null goes to the
                    // browser branch.
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        boolean installed;
                        try {
                            // getPackageInfo throws NameNotFoundException when the package is
                            // absent, which is how a missing app is detected here.
                            packageManager.getPackageInfo("com.facebook.katana", 1);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException unused) {
                            installed = false;
                        }
                        bool = Boolean.valueOf(installed);
                    } else {
                        bool = null;
                    }
                    Uri parse = Uri.parse("fb://messaging");
                    // Open the Facebook app when installed, otherwise fall back to the web page
                    if (Checks.areEqual(bool, Boolean.TRUE)) {
                        // The outer catch covers a failing startActivity, such as
                        // ActivityNotFoundException when the app cannot handle the deep link, and
                        // then opens the web page instead.
                        try {
                            Context launchContext = invalidReminderFragment.getActivity();
                            // With no activity nothing is launched and no exception is raised, so
                            // the web fallback does not run either.
                            if (launchContext != null) {
                                Intent intent;
                                // setPackage pins the intent to the app; if building the pinned
                                // intent throws, an unpinned VIEW intent for the same URI is used.
                                try {
                                    intent = new Intent("android.intent.action.VIEW", parse);
                                    intent.setPackage("com.facebook.katana");
                                } catch (Exception unused2) {
                                    intent = new Intent("android.intent.action.VIEW", parse);
                                }
                                launchContext.startActivity(intent);
                                Unit unit = Unit.INSTANCE;
                            }
                        } catch (Throwable unused3) {
                            Context fallbackContext = invalidReminderFragment.getActivity();
                            if (fallbackContext != null) {
                                fallbackContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/messages/t")));
                                Unit unit2 = Unit.INSTANCE;
                            }
                        }
                    } else {
                        Context browserContext = invalidReminderFragment.getActivity();
                        if (browserContext != null) {
                            browserContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/messages/t")));
                        }
                    }
                }
                if (invalidReminderFragment.getConversationVM().isInstagram()) {
                    Context context2 = invalidReminderFragment.getContext();
                    Boolean bool2;
                    if (context2 != null) {
                        PackageManager packageManager2 = context2.getPackageManager();
                        try {
                            packageManager2.getPackageInfo("com.instagram.android", 1);
                        } catch (PackageManager.NameNotFoundException unused4) {
                            z = false;
                        }
                        bool2 = Boolean.valueOf(z);
                    } else {
                        bool2 = null;
                    }
                    // Unlike the Facebook branch, the app path sends the site's root URI pinned to
                    // the app package, while both fallbacks open the direct-messages path.
                    Uri parse2 = Uri.parse("https://www.instagram.com");
                    // Open the Instagram app when installed, otherwise fall back to the web page
                    if (Checks.areEqual(bool2, Boolean.TRUE)) {
                        try {
                            Context launchContext2 = invalidReminderFragment.getActivity();
                            if (launchContext2 != null) {
                                Intent intent2;
                                try {
                                    intent2 = new Intent("android.intent.action.VIEW", parse2);
                                    intent2.setPackage("com.instagram.android");
                                } catch (Exception unused5) {
                                    intent2 = new Intent("android.intent.action.VIEW", parse2);
                                }
                                launchContext2.startActivity(intent2);
                                Unit unit3 = Unit.INSTANCE;
                            }
                        } catch (Throwable unused6) {
                            Context fallbackContext2 = invalidReminderFragment.getActivity();
                            if (fallbackContext2 != null) {
                                fallbackContext2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/direct/t")));
                                Unit unit4 = Unit.INSTANCE;
                            }
                        }
                    } else {
                        Context browserContext2 = invalidReminderFragment.getActivity();
                        if (browserContext2 != null) {
                            browserContext2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/direct/t")));
                        }
                    }
                }
                // WhatsApp needs a non-null party channel id; the dialog goes on the child
                // fragment manager with no tag, so it belongs to this fragment.
                if (invalidReminderFragment.getConversationVM().isWhatsApp() && invalidReminderFragment.getConversationVM().getConversationItem().getPartyChannelId() != null) {
                    new McTempleSendDialog().show(invalidReminderFragment.getChildFragmentManager(), null);
                }
                return;
        }
    }
}
