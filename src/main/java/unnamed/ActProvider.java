/*
 * Supplies an Act object on demand through its single method, getAct.
 */
package unnamed;

import com.yy.etrack.etrackstatis.defs.obj.Act;

public interface ActProvider {
    Act getAct();
}
