/*
 * An exception carrying an error type and code, both in its message.
 */
package com.eltator.imsocket.remote.task.wrapper

data class TaskErrWrapper(val errType: Int, val errCode: Int) :

    Exception("errType: " + errType + ", errCode: " + errCode)
