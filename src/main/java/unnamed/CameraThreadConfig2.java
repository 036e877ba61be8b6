/*
 * Value object pairing an Executor with a Handler. The constructor refuses null for either, and
 * equals and hashCode both use the two fields, so equal configs hash alike.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig2 {

    public final Executor mCameraExecutor;
    public final Handler mSchedulerHandler;

    @Override
    public boolean equals(Object objectToCompare) {
        // 如果是同一个对象，直接返回true
        if (objectToCompare == this) {
            return true;
        }
        // 确保object的类型对
        if (!(objectToCompare instanceof CameraThreadConfig2)) {
            return false;
        }
        // 检查字段内容
        CameraThreadConfig2 config = (CameraThreadConfig2) objectToCompare;
        // Neither field can be null here because the constructor rejects null, so these calls
        // cannot fail on a null field.
        return this.mCameraExecutor.equals(config.mCameraExecutor) &&
                this.mSchedulerHandler.equals(config.mSchedulerHandler);
    }

    @Override
    public int hashCode() {
        int resultHash = 1;

        // 步骤1：计算 mCameraExecutor 的哈希值
        int executorObjectHash = mCameraExecutor.hashCode();
        resultHash = resultHash * 1000003;  // 质数乘法减少冲突
        resultHash ^= executorObjectHash;   // 位异或与哈希值结合

        // 步骤2：计算 mSchedulerHandler 的哈希值
        int handlerObjectHash = mSchedulerHandler.hashCode();
        resultHash = resultHash * 1000003;  // 质数乘法减少冲突
        resultHash ^= handlerObjectHash;    // 位异或与哈希值结合

        // With executor hash e and handler hash h, the result is ((1000003 ^ e) * 1000003) ^ h,
        // and int overflow wraps silently.
        return resultHash;
    }

    @Override
    public String toString() {
        return "CameraThreadConfig{" +
                "cameraExecutor=" + this.mCameraExecutor +
                ", schedulerHandler=" + this.mSchedulerHandler +
                "}";
    }

    public CameraThreadConfig2(Executor cameraExecutor, Handler schedulerHandler) {
        // The executor is checked first, so when both are null the handler check is never reached.
        if (cameraExecutor == null) {
            Checks.throwNullPointer("Null cameraExecutor");
            // throw null ends the branch even if the helper returns, raising NullPointerException,
            // and lets the compiler see that the final field is never left unassigned.
            throw null;
        } else {
            this.mCameraExecutor = cameraExecutor;
            if (schedulerHandler == null) {
                Checks.throwNullPointer("Null schedulerHandler");
                throw null;
            } else {
                this.mSchedulerHandler = schedulerHandler;
            }
        }
    }
}
