/*
 * An abstract base that holds a volatile file tag set in the constructor, and reports the concrete
 * subclass's class name as its registration info.
 */
package unnamed;

public abstract class BaseModule {
    public volatile String usedFileTag;

    public BaseModule() {
        this.usedFileTag = "hdcommon_module_used_file";
    }

    public String RegisterInfo() {
        return this.getClass().getName();
    }
}
