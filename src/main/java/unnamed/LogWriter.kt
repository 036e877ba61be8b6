/*
 * Passes each written text to the shared Logger instance.
 */
package unnamed

class LogWriter : LogOutput {
    override fun write(txt: String) {
       Logger.instance.log(txt)
    }


}
