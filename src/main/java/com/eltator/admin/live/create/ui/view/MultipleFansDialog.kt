package com.eltator.admin.live.create.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

/**
 * Lists the names of every fan page / channel a live record was posted to (the row itself shows
 * at most three icons). A tap outside closes it.
 */
class MultipleFansDialog(context: Context, private val names: List<String>) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        val list = ListView(context)
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, names)
        setContentView(list)
    }
}
