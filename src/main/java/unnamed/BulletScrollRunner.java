/*
 * Runnable whose work is fixed by the index given at construction: index 0 calls v on the
 * binding's root with an offset from ScaleUtil.scale(0.5f, 40), and any other index trims the
 * container's children.
 */
package unnamed;

import com.eltator.datacenter.databinding.DatacenterFragmentBullet2Binding;

public final class BulletScrollRunner implements Runnable {
    public final int index;
    public final DatacenterFragmentBullet2Binding binding;

    public BulletScrollRunner(DatacenterFragmentBullet2Binding datacenterFragmentBullet2Binding, int i) {
        this.index = i;
        this.binding = datacenterFragmentBullet2Binding;
    }

    @Override
    public final void run() {
        int i = this.index;
        DatacenterFragmentBullet2Binding datacenterFragmentBullet2Binding = this.binding;
        switch (i) {
            case 0:
                datacenterFragmentBullet2Binding.getRoot().v(0, (int) ScaleUtil.scale(0.5f, 40), false);
                return;
            default:
                // The check runs once per call, so a container with four children loses the one at
                // position 0 and is left with three; with three or fewer nothing is removed.
                if (datacenterFragmentBullet2Binding.container.getChildCount() > 3) {
                    datacenterFragmentBullet2Binding.container.removeViewAt(0);
                    return;
                }
                return;
        }
    }
}
