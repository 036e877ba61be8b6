package unnamed

fun readForeignKeys(
    cursor: Cursor2,
): List<VersionKey> {
    val idColumnIndex = CursorUtil.getColumnIndex(cursor, "id")
    val seqColumnIndex = CursorUtil.getColumnIndex(cursor, "seq")
    val fromColumnIndex = CursorUtil.getColumnIndex(cursor, "from")
    val toColumnIndex = CursorUtil.getColumnIndex(cursor, "to")
    val results = buildList<VersionKey> {
        while (cursor.step()) {
            val id = cursor.getLong(idColumnIndex).toInt()

            val seq = cursor.getLong(seqColumnIndex).toInt()
            val from = cursor.getText(fromColumnIndex)
            val to = cursor.getText(toColumnIndex)
            add(
                VersionKey(
                    id,
                    seq,
                    from,
                    to,
                ),
            )
        }
    }
    // Sorting uses VersionKey's natural ordering, so the result does not depend on the order the
    // cursor returns rows.
    return results.sorted()
}
fun readIndexes(
    database: Database,
    tableName: String,
    unique: Boolean,
): TableInfo.Index? {
    // `use` closes the statement on every return, including the early null return.
    database.prepareStatement("PRAGMA index_xinfo(`$tableName`)").use { cursor ->
        val seqnoColumnIndex = CursorUtil.getColumnIndex(cursor, "seqno")
        val cidColumnIndex = CursorUtil.getColumnIndex(cursor, "cid")
        val nameColumnIndex = CursorUtil.getColumnIndex(cursor, "name")
        val descColumnIndex = CursorUtil.getColumnIndex(cursor, "desc")
        if (
            seqnoColumnIndex == -1 || cidColumnIndex == -1 ||
            nameColumnIndex == -1 || descColumnIndex == -1
        ) {
            // A required column is missing, so the index cannot be read.
            return null
        }
        // Both maps are keyed by seqno, and a repeated seqno overwrites the earlier entry.
        val columnNamesMap = linkedMapOf<Int, String>()
        val columnOrdersMap = linkedMapOf<Int, String>()
        while (cursor.step()) {
            val indexColumnId = cursor.getLong(cidColumnIndex).toInt()
            // Rows with a negative cid are skipped, so they add no name or order.
            if (indexColumnId < 0) {
                continue
            }

            val seq = cursor.getLong(seqnoColumnIndex)
            val columnName = cursor.getText(nameColumnIndex)
            // Any positive desc flag means descending: 1 gives "DESC" and 0 gives "ASC".
            val order = if (cursor.getLong(descColumnIndex) > 0) "DESC" else "ASC"
            columnNamesMap[seq.toInt()] = columnName
            columnOrdersMap[seq.toInt()] = order
        }
        // Sorting both maps by seqno keeps names and orders aligned by position: rows with seqno 1
        // then 0 come out in order 0, 1 in both lists.
        val columnNames = columnNamesMap.entries.sortedBy {
            it.key
        }.map {
            it.value
        }.toList()
        val orders = columnOrdersMap.entries.sortedBy {
            it.key
        }.map {
            it.value
        }.toList()
        return TableInfo.Index(tableName, unique, columnNames, orders)
    }
}
