/*
 * Turns a `NotificationData` description into a platform `Notification.Builder` in a single
 * constructor pass. It first creates a builder (with a channel on API 26+) and copies the base
 * fields from `data.notification`. It then adds actions through `addAction`, merges people, and
 * packs invisible actions into a car-extensions bundle. Last come version-gated setters for API
 * 24, 26, 28 and 29. `addAction` converts each action's `IconCompat` into a platform `Icon` by its
 * type, builds remote inputs and an extras copy, and appends the built action. The constructor
 * both copies `data.extras` into its own `extras` and writes the car bundle back into
 * `data.extras`.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.eltator.admin.R;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class NotificationBuilder
{
    /**
     * Source description. When invisible actions exist, the constructor writes into its `extras`
     * bundle.
     */
    public final NotificationData data;
    public final android.app.Notification.Builder builder;
    /**
     * Holds a copy of `data.extras` plus a separate car-extensions copy. On API 24+ the builder
     * itself receives `data.extras`, not this bundle.
     */
    public final Bundle extras = new Bundle();
    public NotificationBuilder(final NotificationData data) {
        new ArrayList<>();
        this.data = data;
        final Context context = data.context;
        ArrayList<String> mPeople = (ArrayList<String>)data.people;
        final ArrayList<PersonPlaceholder> mPersonList = data.persons;
        final ArrayList<NotificationAction> invisibleActions = data.invisibleActions;
        // API 26+ builders take the channel id; the older constructor has no channel.
        if (Build.VERSION.SDK_INT >= 26) {
            this.builder = BuilderApi26.createBuilder(context, data.channelId);
        }
        else {
            this.builder = new android.app.Notification.Builder(context);
        }
        final Notification notification = data.notification;
        // Flag bits are decoded as 0x2 ongoing, 0x8 only-alert-once, 0x10 auto-cancel and 0x80
        // full-screen high priority. For example, flags 0x12 give ongoing and auto-cancel true,
        // and alert-once false.
        this.builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 0x2) != 0x0).setOnlyAlertOnce((notification.flags & 0x8) != 0x0).setAutoCancel((notification.flags & 0x10) != 0x0).setDefaults(notification.defaults).setContentTitle(data.contentTitle).setContentText(data.contentText).setContentInfo(null).setContentIntent(data.contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 0x80) != 0x0).setNumber(0).setProgress(0, 0, false);
        this.builder.setLargeIcon((Icon)null);
        this.builder.setSubText(null).setUsesChronometer(false).setPriority(data.priority);
        final NotificationStyle style = data.style;
        // For this style, a red hang-up action built here goes first, and the normal
        // `data.actions` loop is not used.
        if (style instanceof ServiceBundleHandler) {
            final ServiceBundleHandler serviceBundleHandler = (ServiceBundleHandler)style;
            final int color = serviceBundleHandler.data.context.getColor(R.color.call_notification_decline_color);
            final SpannableStringBuilder charSequence = new SpannableStringBuilder();
            charSequence.append(serviceBundleHandler.data.context.getResources().getString(R.string.call_notification_hang_up_action));
            // Flag 18 is inclusive-inclusive; the colour span covers the whole hang-up label.
            charSequence.setSpan(new ForegroundColorSpan(color), 0, charSequence.length(), 18);
            final Context styleContext = serviceBundleHandler.data.context;
            final PorterDuff.Mode defaultTintMode = IconCompat.DEFAULT_TINT_MODE;
            styleContext.getClass();
            final IconCompat declineIcon = IconCompat.createWithResource(styleContext.getResources(), styleContext.getPackageName(), R.drawable.ic_call_decline);
            final Bundle bundle = new Bundle();
            final CharSequence charSequence2 = NotificationData.toCharSequence((CharSequence)charSequence);
            final ArrayList<RemoteInputSpec> list = new ArrayList<RemoteInputSpec>();
            final ArrayList<RemoteInputSpec> list2 = new ArrayList<RemoteInputSpec>();
            if (!list.isEmpty()) {
                final RemoteInputSpec[] array = list.toArray(new RemoteInputSpec[list.size()]);
            }
            // `list2` is never filled, so the hang-up action gets null remote inputs.
            final RemoteInputSpec[] remoteInputs = list2.isEmpty() ? null : list2.toArray(new RemoteInputSpec[list2.size()]);
            final NotificationAction notificationAction = new NotificationAction(declineIcon, charSequence2, null, bundle, remoteInputs);
            // Marks the hang-up action as priority; actions in `data.actions` that carry this key
            // are skipped by the loop below.
            notificationAction.extras.putBoolean("key_action_priority", true);
            // `n` starts at 2 and drops with each added action, so the `n > 1` test admits only
            // the first non-priority action. The list ends with the hang-up action plus at most
            // one other.
            int n = 2;
            final ArrayList<NotificationAction> list3 = new ArrayList<NotificationAction>(3);
            list3.add(notificationAction);
            final ArrayList<NotificationAction> mActions2 = serviceBundleHandler.data.actions;
            if (mActions2 != null) {
                for (final NotificationAction next : mActions2) {
                    next.getClass();
                    if (!next.extras.getBoolean("key_action_priority") && n > 1) {
                        list3.add(next);
                        --n;
                    }
                }
            }
            for (final NotificationAction action : list3) {
                this.addAction(action);
            }
        }
        else {
            // Every action in `data.actions` is added in order; a null list would throw here in
            // the for-each.
            for (final NotificationAction action : data.actions) {
                this.addAction(action);
            }
        }
        final Bundle l = data.extras;
        if (l != null) {
            // Existing extras are copied in before any car-extension entries are added.
            this.extras.putAll(l);
        }
        this.builder.setShowWhen(data.showWhen);
        this.builder.setLocalOnly(data.localOnly);
        this.builder.setGroup(null);
        this.builder.setSortKey(null);
        this.builder.setGroupSummary(false);
        this.builder.setCategory(null);
        this.builder.setColor(0);
        this.builder.setVisibility(0);
        this.builder.setPublicVersion(null);
        this.builder.setSound(notification.sound, notification.audioAttributes);
        // Below API 28, each person placeholder becomes an empty-string entry. These entries are
        // collected in an `IndexedSet` sized for both lists, placeholder entries before the
        // existing people, then copied back into a list.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList<String> list4;
            if (mPersonList == null) {
                list4 = null;
            }
            else {
                final int size = mPersonList.size();
                list4 = new ArrayList<String>(size);
                for (final PersonPlaceholder personPlaceholder : mPersonList) {
                    personPlaceholder.getClass();
                    list4.add("");
                }
            }
            if (list4 != null) {
                if (mPeople == null) {
                    mPeople = list4;
                }
                else {
                    final int size2 = list4.size();
                    final IndexedSet<String> merged = new IndexedSet<String>(mPeople.size() + size2);
                    merged.addAll(list4);
                    merged.addAll(mPeople);
                    mPeople = new ArrayList<String>(merged);
                }
            }
        }
        // Each merged entry, or `data.people` unchanged on API 28+, is passed to `addPerson`.
        if (mPeople != null && !mPeople.isEmpty()) {
            for (final String person : mPeople) {
                this.builder.addPerson(person);
            }
        }
        // Each invisible action is serialized into its own `Bundle` keyed by its index as a string
        // ("0", "1", ...). The set is stored under "invisible_actions" in both the car bundle
        // written into `data.extras` and its copy in `this.extras`.
        if (invisibleActions.size() > 0) {
            if (data.extras == null) {
                data.extras = new Bundle();
            }
            Bundle bundle2;
            if ((bundle2 = data.extras.getBundle("android.car.EXTENSIONS")) == null) {
                bundle2 = new Bundle();
            }
            // `bundle3` is copied before "invisible_actions" is set; both bundles then receive the
            // same `bundle4`.
            final Bundle bundle3 = new Bundle(bundle2);
            final Bundle bundle4 = new Bundle();
            for (int i = 0; i < invisibleActions.size(); ++i) {
                final String value = Integer.toString(i);
                final NotificationAction notificationAction2 = invisibleActions.get(i);
                final Bundle bundle5 = new Bundle();
                if (notificationAction2.icon == null) {
                    final int iconRes = notificationAction2.iconRes;
                    if (iconRes != 0) {
                        // Resolves the icon from its resource id on first use and writes it back
                        // into the action.
                        notificationAction2.icon = IconCompat.createWithResource(null, "", iconRes);
                    }
                }
                final IconCompat icon = notificationAction2.icon;
                final Bundle extras = notificationAction2.extras;
                // An action without an icon is stored with icon id 0.
                int iconId = 0;
                if (icon != null) {
                    iconId = icon.getResId();
                }
                bundle5.putInt("icon", iconId);
                bundle5.putCharSequence("title", notificationAction2.title);
                bundle5.putParcelable("actionIntent", notificationAction2.actionIntent);
                Bundle bundle6;
                if (extras != null) {
                    bundle6 = new Bundle(extras);
                }
                else {
                    bundle6 = new Bundle();
                }
                bundle6.putBoolean("android.support.allowGeneratedReplies", notificationAction2.allowGeneratedReplies);
                bundle5.putBundle("extras", bundle6);
                final RemoteInputSpec[] remoteInputs = notificationAction2.remoteInputs;
                Bundle[] array2;
                if (remoteInputs == null) {
                    array2 = null;
                }
                else {
                    array2 = new Bundle[remoteInputs.length];
                    for (int j = 0; j < remoteInputs.length; ++j) {
                        final RemoteInputSpec remoteInputSpec = remoteInputs[j];
                        final Bundle bundle7 = new Bundle();
                        remoteInputSpec.getClass();
                        // Each remote input is serialized with null text fields and free-form
                        // input off; the spec's own contents are not read.
                        bundle7.putString("resultKey", null);
                        bundle7.putCharSequence("label", null);
                        bundle7.putCharSequenceArray("choices", null);
                        bundle7.putBoolean("allowFreeFormInput", false);
                        bundle7.putBundle("extras", null);
                        array2[j] = bundle7;
                    }
                }
                bundle5.putParcelableArray("remoteInputs", array2);
                bundle5.putBoolean("showsUserInterface", notificationAction2.showsUserInterface);
                bundle5.putInt("semanticAction", 0);
                bundle4.putBundle(value, bundle5);
            }
            bundle2.putBundle("invisible_actions", bundle4);
            bundle3.putBundle("invisible_actions", bundle4);
            if (data.extras == null) {
                data.extras = new Bundle();
            }
            // Writing the car bundle into `data.extras` lets the `setExtras` call below include
            // it.
            data.extras.putBundle("android.car.EXTENSIONS", bundle2);
            this.extras.putBundle("android.car.EXTENSIONS", bundle3);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            this.builder.setExtras(data.extras);
            ActionApi24.applyRemoteInputHistory(this.builder);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            BuilderApi26.applyBadgeIconType(this.builder);
            BuilderApi26.applySettingsText(this.builder);
            BuilderApi26.applyShortcutId(this.builder);
            BuilderApi26.applyTimeoutAfter(this.builder);
            BuilderApi26.applyGroupAlert(this.builder);
            // With a channel id, sound, defaults, lights and vibration are cleared, overriding the
            // values copied from `data.notification` earlier.
            if (!TextUtils.isEmpty(data.channelId)) {
                this.builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28+ each placeholder becomes a platform `Person`; unlike the pre-28 branch,
            // this loop needs `mPersonList` to be non-null.
            for (final PersonPlaceholder next2 : mPersonList) {
                next2.getClass();
                BuilderApi28.addPerson(this.builder, PersonPlaceholder.Api28Impl.buildPerson(next2));
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            BuilderApi29.applySystemActions(this.builder, data.allowSystemGeneratedContextualActions);
            BuilderApi29.applyBubbleMetadata(this.builder);
        }
    }
    
    /**
     * Converts one action into a platform `Notification.Action` and appends it to `builder`. The
     * steps run in order: resolve the icon, map `IconCompat` to `Icon` by `mType`, apply the tint,
     * then add remote inputs and an extras copy. If the icon cannot be converted, it returns early
     * and adds no action.
     */
    public final void addAction(final NotificationAction notificationAction) {
        if (notificationAction.icon == null) {
            final int iconRes = notificationAction.iconRes;
            if (iconRes != 0) {
                notificationAction.icon = IconCompat.createWithResource(null, "", iconRes);
            }
        }
        final IconCompat icon = notificationAction.icon;
        final boolean allowGeneratedReplies = notificationAction.allowGeneratedReplies;
        final Bundle extras = notificationAction.extras;
        Icon icon2;
        // Type -1 already wraps a platform `Icon` and leaves the labelled block directly, so its
        // tint settings are not applied. All other types fall through to the tint code.
        toPlatformIcon: {
            if (icon != null) {
                final int type = icon.mType;
                switch (type) {
                    case -1: {
                        icon2 = (Icon)icon.mObj1;
                        break toPlatformIcon;
                    }
                    case 1: {
                        icon2 = Icon.createWithBitmap((Bitmap)icon.mObj1);
                        break;
                    }
                    case 2: {
                        String resPackage;
                        if (type == -1) {
                            final Object obj = icon.mObj1;
                            if (Build.VERSION.SDK_INT >= 28) {
                                resPackage = IconCompat.Api28Impl.getResPackage(obj);
                            }
                            else {
                                try {
                                    resPackage = (String)obj.getClass().getMethod("getResPackage", (Class<?>[])null).invoke(obj, (Object[])null);
                                }
                                catch (IllegalAccessException ex) {
                                    Log.e("IconCompat", "Unable to get icon package", (Throwable)ex);
                                    resPackage = null;
                                }
                                catch (InvocationTargetException ex) {
                                    Log.e("IconCompat", "Unable to get icon package", (Throwable)ex);
                                    resPackage = null;
                                }
                                catch (NoSuchMethodException ex) {
                                    Log.e("IconCompat", "Unable to get icon package", (Throwable)ex);
                                    resPackage = null;
                                }
                            }
                        }
                        else {
                            if (type != 2) {
                                Failures.stateFailure(icon, "called getResPackage() on ");
                                return;
                            }
                            // The package comes from `mString1` when that is non-empty; otherwise
                            // it is the part of `mObj1` before the first colon, so
                            // "pkg:drawable/icon" gives "pkg".
                            final String string1 = icon.mString1;
                            resPackage = string1 != null && !TextUtils.isEmpty((CharSequence)string1) ? icon.mString1 : ((String)icon.mObj1).split(":", -1)[0];
                        }
                        icon2 = Icon.createWithResource(resPackage, icon.mInt1);
                        break;
                    }
                    case 3: {
                        icon2 = Icon.createWithData((byte[])icon.mObj1, icon.mInt1, icon.mInt2);
                        break;
                    }
                    case 4: {
                        icon2 = Icon.createWithContentUri((String)icon.mObj1);
                        break;
                    }
                    case 5: {
                        final Object obj = icon.mObj1;
                        if (Build.VERSION.SDK_INT >= 26) {
                            icon2 = ((IconCompat.Api26Impl)null).createWithAdaptiveBitmap((Bitmap)obj);
                            break;
                        }
                        // Older platforms: crop the adaptive bitmap into a centered circle
                        final Bitmap bitmap = (Bitmap)obj;
                        // Below API 26, the adaptive bitmap is cropped to a circle. Its side is
                        // two thirds of the shorter edge: a 108x108 bitmap gives 72, the circle
                        // radius is about 36 × 0.917 = 33, and the matrix shifts by −(108−72)/2 =
                        // −18 to centre the crop.
                        final int size = (int)(Math.min(bitmap.getWidth(), bitmap.getHeight()) * 0.6666667f);
                        final Bitmap circleBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                        final Canvas canvas = new Canvas(circleBitmap);
                        // Paint flags 3 turn on anti-aliasing and bitmap filtering.
                        final Paint paint = new Paint(3);
                        final float radius = size * 0.5f;
                        paint.setColor(-16777216);
                        final Shader.TileMode mode = Shader.TileMode.CLAMP;
                        final Shader shader = new BitmapShader(bitmap, mode, mode);
                        final Matrix matrix = new Matrix();
                        matrix.setTranslate(-(bitmap.getWidth() - size) / 2.0f, -(bitmap.getHeight() - size) / 2.0f);
                        shader.setLocalMatrix(matrix);
                        paint.setShader(shader);
                        canvas.drawCircle(radius, radius, 0.9166667f * radius, paint);
                        // Detaches the canvas from the bitmap before the bitmap is wrapped in an
                        // `Icon`.
                        canvas.setBitmap(null);
                        icon2 = Icon.createWithBitmap(circleBitmap);
                        break;
                    }
                    case 6: {
                        if (Build.VERSION.SDK_INT >= 30) {
                            icon2 = ((IconCompat.Api30Impl)null).createWithAdaptiveBitmapContentUri(icon.getUri());
                            break;
                        }
                        // Content-URI adaptive icons below API 30 are reported through
                        // `Failures.argumentFailure`, and the method returns without adding the
                        // action.
                        Failures.argumentFailure(icon.getUri(), "Context is required to resolve the file uri of the icon: ");
                        return;
                    }
                    default: {
                        // An unrecognized icon type is reported, and no action is added.
                        ErrorRaiser.raise("Unknown type");
                        return;
                    }
                }
                final ColorStateList tintList = icon.mTintList;
                if (tintList != null) {
                    icon2.setTintList(tintList);
                }
                final PorterDuff.Mode tintMode = icon.mTintMode;
                // The tint mode is set only when it differs from the default one.
                if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                    icon2.setTintMode(tintMode);
                }
            }
            else {
                icon2 = null;
            }
        }
        final Notification.Action.Builder builder = new Notification.Action.Builder(icon2, notificationAction.title, notificationAction.actionIntent);
        final RemoteInputSpec[] remoteInputs = notificationAction.remoteInputs;
        if (remoteInputs != null) {
            final RemoteInput[] array = new RemoteInput[remoteInputs.length];
            for (int i = 0; i < remoteInputs.length; ++i) {
                remoteInputs[i].getClass();
                // Each remote input is built with null key, label, choices and extras; the
                // `RemoteInputSpec` contents are not read.
                final RemoteInput.Builder addExtras = new RemoteInput.Builder(null).setLabel(null).setChoices(null).setAllowFreeFormInput(false).addExtras(null);
                if (Build.VERSION.SDK_INT >= 29) {
                    RemoteInputSpec.Api29Impl.configure(addExtras);
                }
                array[i] = addExtras.build();
            }
            final RemoteInput[] array2 = array;
            for (int length = array2.length, j = 0; j < length; ++j) {
                builder.addRemoteInput(array2[j]);
            }
        }
        Bundle bundle;
        if (extras != null) {
            // The extras are copied, so the keys added below do not change the action's own
            // bundle.
            bundle = new Bundle(extras);
        }
        else {
            bundle = new Bundle();
        }
        // The generated-replies setting is stored in the extras under the support key, and on API
        // 24+ it is also set on the builder.
        bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
        if (Build.VERSION.SDK_INT >= 24) {
            ActionApi24.applyAllowGeneratedReplies(builder, allowGeneratedReplies);
        }
        // The semantic action is always 0, both in the extras and on the API 28+ builder.
        bundle.putInt("android.support.action.semanticAction", 0);
        if (Build.VERSION.SDK_INT >= 28) {
            BuilderApi28.applySemanticAction(builder);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            BuilderApi29.applyContextual(builder);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            ActionApi31.applyAuthenticationRequired(builder);
        }
        bundle.putBoolean("android.support.action.showsUserInterface", notificationAction.showsUserInterface);
        builder.addExtras(bundle);
        this.builder.addAction(builder.build());
    }
    
    /**
     * Calls that exist only on API 24+; every call site checks `SDK_INT` first.
     */
    public static final class ActionApi24
    {
        public static void applyAllowGeneratedReplies(final Notification.Action.Builder builder, final boolean allowGeneratedReplies) {
            builder.setAllowGeneratedReplies(allowGeneratedReplies);
        }
        
        public static void applyRemoteInputHistory(final Notification.Builder builder) {
            builder.setRemoteInputHistory((CharSequence[])null);
        }
    }
    
    /**
     * API 31+ call; authentication is always set to not required.
     */
    public static final class ActionApi31
    {
        public static void applyAuthenticationRequired(final Notification.Action.Builder builder) {
            builder.setAuthenticationRequired(false);
        }
    }
    
    /**
     * API 26+ calls, each setting a fixed default (null, 0 or 0L), apart from `createBuilder`,
     * which passes the channel id `s`.
     */
    public static final class BuilderApi26
    {
        public static Notification.Builder createBuilder(final Context context, final String s) {
            return new Notification.Builder(context, s);
        }
        
        public static void applyBadgeIconType(final Notification.Builder builder) {
            builder.setBadgeIconType(0);
        }
        
        public static void applyGroupAlert(final Notification.Builder builder) {
            builder.setGroupAlertBehavior(0);
        }
        
        public static void applySettingsText(final Notification.Builder builder) {
            builder.setSettingsText(null);
        }
        
        public static void applyShortcutId(final Notification.Builder builder) {
            builder.setShortcutId(null);
        }
        
        public static void applyTimeoutAfter(final Notification.Builder builder) {
            builder.setTimeoutAfter(0L);
        }
    }
    
    /**
     * API 28+ calls for people and the semantic action, used only behind version checks.
     */
    public static final class BuilderApi28
    {
        public static void addPerson(final Notification.Builder builder, final Person person) {
            builder.addPerson(person);
        }
        
        public static void applySemanticAction(final Notification.Action.Builder builder) {
            builder.setSemanticAction(0);
        }
    }
    
    /**
     * API 29+ calls; only `applySystemActions` passes a value taken from the data.
     */
    public static final class BuilderApi29
    {
        public static void applySystemActions(final Notification.Builder builder, final boolean allowSystemGeneratedContextualActions) {
            builder.setAllowSystemGeneratedContextualActions(allowSystemGeneratedContextualActions);
        }
        
        public static void applyBubbleMetadata(final Notification.Builder builder) {
            builder.setBubbleMetadata(null);
        }
        
        public static void applyContextual(final Notification.Action.Builder builder) {
            builder.setContextual(false);
        }
    }
}
