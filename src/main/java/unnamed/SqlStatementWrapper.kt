/*
 * Dismissing runs the wrapped SQLiteStatement with execute(); the statement is also passed to
 * SqliteProgramBinder.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

class SqlStatementWrapper(val statement: SQLiteStatement) :
    SqliteProgramBinder(statement),
    Dismissible {

    override fun dismiss() {
        statement.execute()
    }
}
