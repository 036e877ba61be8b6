/*
 * Removes a key from one of two static registries, chosen by kind, when invoked as a no-argument
 * function. For the activity registry it also posts an action to the removed activity's UI thread.
 */
package unnamed;

import android.app.Activity;

import com.eltator.framework.risk.internal.web.RiskChallengeActivity;
import com.eltator.messagecenter2.utils.AudioPlayManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 按 kind 移除 {@code key} 对应的条目：
 * <ul>
 *   <li>0、1 -> 从 AudioPlayManager.pendingKeys 中移除</li>
 *   <li>其他 -> 从 RiskChallengeActivity.activeActivities 中移除，并在该页面的 UI 线程上运行 ActionRunnable</li>
 * </ul>
 */
public final class CleanupRunnable implements NullaryFunction {

  /** 0、1 = AudioPlayManager；其他 = RiskChallengeActivity。 */
  public final int kind;
  /** 要移除的键。 */
  public final String key;

  public CleanupRunnable(String key, int kind) {
    this.kind = kind;
    this.key = key;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 and 1 take the same branch. Any other value, including a negative one, goes to the
    // activity registry.
    switch (kind) {
      case 0:
        AudioPlayManager.downloadingUrls.remove(key);
        return UnitValue.INSTANCE;
      case 1:
        AudioPlayManager.downloadingUrls.remove(key);
        return UnitValue.INSTANCE;
      default:
        {
          // The entry may be absent or its activity already collected. Both cases leave activity
          // null and skip the UI-thread post.
          Reference ref = (WeakReference) RiskChallengeActivity.activeActivities.remove(key);
          Activity activity;
          if (ref != null) {
            activity = (RiskChallengeActivity) ref.get();
          } else {
            activity = null;
          }
          if (activity != null) {
            activity.runOnUiThread(new ActionRunnable(activity, 23));
          }
          return UnitValue.INSTANCE;
        }
    }
  }
}
