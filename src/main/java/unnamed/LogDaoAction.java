/*
 * Database action run with a DatabaseConnection. Event 0 deletes the given log records through the
 * DAO's delete adapter and returns that adapter's result. Any other event inserts them through the
 * insert-ignore adapter and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.framework.log.db.LogInfo;

public final class LogDaoAction implements Function1 {
    public final int event;
    public final LogInfoDao dao;
    public final LogInfo[] infos;

    public LogDaoAction(LogInfoDao dao, LogInfo[] infos, int event) {
        this.event = event;
        this.dao = dao;
        this.infos = infos;
    }

    @Override
    public final Object invoke(Object obj) {
        DatabaseConnection connection = (DatabaseConnection)obj;
        switch(this.event) {
            case 0: {
                return this.dao.deleteAdapter.handleMultiple(connection, this.infos);
            }
            default: {
                this.dao.insertIgnoreAdapter.insert(connection, this.infos);
                return Unit.INSTANCE;
            }
        }
    }
}
