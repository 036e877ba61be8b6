/*
 * ValueProducer whose invoke builds a new object bound to the stored owner on every call: kind 0
 * gives a LifecycleRegistry, and every other kind gives a MyLifecycleOwner$lifecycleObserver$2$1.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import com.eltator.baseui.lifecycle.MyLifecycleOwner$lifecycleObserver$2$1;

public final class LifecycleFactory implements ValueProducer {

    public final int kind;

    public final ComponentLifecycleOwner source;

    public LifecycleFactory(ComponentLifecycleOwner owner, int kind) {
        this.kind = kind;
        this.source = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new LifecycleRegistry(this.source);
            default:
                return new MyLifecycleOwner$lifecycleObserver$2$1(this.source);
        }
    }
}
