/*
 * Gathers lowercase text keywords that describe a view. collectViewKeywords covers the view's own
 * label, tag, content description and resource entry name. collectChildTexts covers the texts of
 * its siblings, which the shared instance gathers by walking each subtree through collectTexts.
 * matchesAny then tests the gathered strings against a list of terms. Every entry point is wrapped
 * in CrashShieldHandler. Once a throwable has been reported for this class or the instance, the
 * matching methods return null or false without doing any work. Any new error is reported and
 * turned into the same null or false result.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.Locale

class ViewTextCollector {
    companion object {
        @JvmStatic
        fun collectChildTexts(v: View): ArrayList<String>? {
            return if (CrashShieldHandler.reportedThrowables.contains(ViewTextCollector::class.java)) {
                null
            } else try {
                val res = ArrayList<String>()
                val view = ViewHierarchyUtils.getParent(v)
                if (view != null) {
                    val childs = ViewHierarchyUtils.getChildren(view)
                    for (non in childs) {
                        // If collectTexts returns null, the !! throws, and the catch below reports
                        // it and returns null for the whole call.
                        if (v !== non) res.addAll(instance.collectTexts(non)!!)
                    }
                }
                res
            } catch (t: Throwable) {
                CrashShieldHandler.handleCrash(t,
                    ViewTextCollector::class.java
                )
                null
            }
        }

        @JvmStatic
        fun collectViewKeywords(v: View): ArrayList<String>? {
            return if (CrashShieldHandler.reportedThrowables.contains(ViewTextCollector::class.java)) {
                null
            } else try {
                val res = ArrayList<String>()
                res.add(ViewHierarchyUtils.getLabel(v))
                if (v.tag != null) {
                    res.add(v.tag.toString())
                }
                if (v.contentDescription != null) {
                    res.add(v.contentDescription.toString())
                }
                try {
                    if (v.id != -1) {
                        val entry = v.resources.getResourceName(v.id)
                        // An entry such as "pkg:id/send_btn" splits into two parts, and "send_btn"
                        // is kept; any other split count adds nothing.
                        val splits = entry.split("/".toRegex(), limit = 0)
                            .toTypedArray()
                        if (splits.size == 2) {
                            res.add(splits[1])
                        }
                    }
                } catch (ignored: Resources.NotFoundException) {
                }
                val filtered = ArrayList<String>()
                for (keyword in res) {
                    // Keeps only keywords of 1 to 100 characters, lowercased with the default
                    // locale.
                    if (keyword.isNotEmpty() && keyword.length <= 100) {
                        filtered.add(keyword.lowercase(Locale.getDefault()))
                    }
                }
                filtered
            } catch (t: Throwable) {
                CrashShieldHandler.handleCrash(t,
                    ViewTextCollector::class.java
                )
                null
            }
        }

        @JvmStatic
        fun matchesAny(
            inputs: ArrayList<String>,
            termRegexes: ArrayList<String>
        ): Boolean {
            if (CrashShieldHandler.reportedThrowables.contains(ViewTextCollector::class.java)) {
                return false
            }
            try {
                for (input in inputs) {
                    // Once the instance has a reported throwable, every input is skipped, so the
                    // result is false.
                    if (CrashShieldHandler.reportedThrowables.contains(instance)) {
                        continue
                    }
                    try {
                        for (termRegex in termRegexes) {
                            if (input.contains(termRegex, false)) {
                                return true
                            }
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleCrash(t,
                            instance
                        )
                    }
                }
                return false
            } catch (t: Throwable) {
                CrashShieldHandler.handleCrash(t,
                    ViewTextCollector::class.java
                )
                return false
            }
        }

        @JvmField
        val instance: ViewTextCollector = ViewTextCollector()
    }

    /**
     * Recursive walk: an EditText contributes nothing, a TextView contributes its text, and any
     * other view contributes its children's results in order.
     */
    fun collectTexts(v: View): ArrayList<String>? {
        if (CrashShieldHandler.reportedThrowables.contains(this)) {
            return null
        }
        try {
            val res = ArrayList<String>()
            // This check must come before the TextView branch because EditText is a TextView;
            // without it, typed input would be collected.
            if (v is EditText) {
                return res
            } else if (v is TextView) {
                val text = v.text.toString()
                // Text of 1 to 99 characters is kept, lowercased; longer text is dropped.
                if (text.isNotEmpty() && text.length < 100) {
                    res.add(text.lowercase(Locale.getDefault()))
                }
                return res
            }
            for (child in ViewHierarchyUtils.getChildren(v)) {
                res.addAll(collectTexts(child)!!)
            }
            return res
        } catch (t: Throwable) {
            CrashShieldHandler.handleCrash(t, this)
            return null
        }
    }
}
