/*
 * Packs many unrelated two-argument callbacks into one function object. caseId is fixed at
 * construction and picks the branch, and invoke casts p1 and p2 to that branch's types, so a
 * mismatched argument fails with ClassCastException. The branches cover coroutine-context fold
 * steps (text, combining, copying, counting, copyable detection), view-type selection for chat
 * messages, metafield values, media items and dates, TextView styling, SKU attribute combinations
 * and dialog system-bar setup. No state is kept between calls except caseId.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import com.eltator.admin.live.create.ui.view.time.model.DateBean
import com.eltator.analysis.ui.tab.OverviewTabLayoutData
import com.eltator.common.databinding.CommonLayoutSingleCheckItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue.Type
import com.eltator.framework.common.ext.CommonExt
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageType
import com.eltator.product.api.model.MediaType
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.api.model.SkuAttributeId
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Each instance serves one case, and callers must pass arguments that match that case's casts.
 * Negative values and values of 29 or more fall into the last branch.
 */
class ViewActionDispatcher(val caseId: Int) : (Any?, Any?) -> Any? {
  /**
   * The adapter is ignored; this always builds the case-20 instance.
   */
  constructor(adapter: TypedListAdapter?) : this(20)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseId) {
      // Case 0 wraps the activity's AppCompatDelegate, giving it a lambda that returns its
      // argument unchanged.
      0 -> {
        val activity = p1 as Activity
        val g = p2 as AppCompatDelegate
        return ViewPumpAppCompatDelegate(g, activity) { it }
      }
      // Case 1 is a fold step in which key is the text built so far, starting empty. Example:
      // folding A then B gives "A", then "A, B".
      1 -> {
        val key = p1 as String
        val element = p2 as CoroutineContext.Element
        // The text of a context: its elements joined with ", ".
        return if (key.isEmpty()) element.toString() else "$key, $element"
      }
      // Case 2 maps a message to a view type, and p1 must be an Int but is unused. The sender
      // separates the user from any other sender, the message type then picks the number, and the
      // first matching line wins.
      2 -> {
        p1 as Int
        val msg = p2 as MessageChat
        return when {
          msg.senderType == MessageChat.SenderType.USER && msg.messageType == MessageType.TEXT -> 0
          msg.senderType == MessageChat.SenderType.USER && msg.messageType == MessageType.IMAGE -> 1
          msg.senderType == MessageChat.SenderType.USER && msg.messageType == MessageType.IMAGE_TEXT -> 2
          msg.senderType == MessageChat.SenderType.USER && msg.messageType == MessageType.POST -> 7
          msg.senderType != MessageChat.SenderType.USER && msg.messageType == MessageType.TEXT -> 3
          msg.senderType != MessageChat.SenderType.USER && msg.messageType == MessageType.IMAGE -> 4
          msg.senderType != MessageChat.SenderType.USER && msg.messageType == MessageType.IMAGE_TEXT -> 5
          // Non-user TEMPLATE or WA_INTERACTIVE messages split on isCardTemplateMessage: false
          // gives 6 here, and true gives 19 further down.
          msg.senderType != MessageChat.SenderType.USER && (msg.messageType == MessageType.TEMPLATE || msg.messageType == MessageType.WA_INTERACTIVE) && !msg.isCardTemplateMessage -> 6
          msg.senderType != MessageChat.SenderType.USER && msg.messageType == MessageType.POST -> 8
          msg.senderType == MessageChat.SenderType.USER && msg.messageType == MessageType.AUDIO -> 9
          msg.senderType != MessageChat.SenderType.USER && msg.messageType == MessageType.AUDIO -> 10
          msg.senderType == MessageChat.SenderType.USER && msg.messageType == MessageType.FILE -> 11
          msg.senderType != MessageChat.SenderType.USER && msg.messageType == MessageType.FILE -> 12
          msg.senderType != MessageChat.SenderType.USER && msg.messageType == MessageType.FILE_WITH_TEXT -> 13
          msg.senderType == MessageChat.SenderType.USER && msg.messageType == MessageType.FILE_WITH_TEXT -> 14
          msg.senderType == MessageChat.SenderType.USER && msg.messageType == MessageType.VIDEO -> 15
          msg.senderType != MessageChat.SenderType.USER && msg.messageType == MessageType.VIDEO -> 16
          msg.senderType == MessageChat.SenderType.USER && msg.messageType == MessageType.VIDEO_TEXT -> 17
          msg.senderType != MessageChat.SenderType.USER && msg.messageType == MessageType.VIDEO_TEXT -> 18
          msg.senderType != MessageChat.SenderType.USER && (msg.messageType == MessageType.TEMPLATE || msg.messageType == MessageType.WA_INTERACTIVE) && msg.isCardTemplateMessage -> 19
          // Fallbacks: a user message of any unlisted type, such as TEMPLATE, gets 0, the same as
          // a user TEXT message. Another sender's unlisted type gets 3.
          msg.senderType == MessageChat.SenderType.USER -> 0
          else -> 3
        }
      }
      // Case 3 adds element to an accumulated context while keeping any ContinuationInterceptor as
      // the last, right-hand entry.
      3 -> {
        val context = p1 as CoroutineContext
        val element = p2 as CoroutineContext.Element
        // Removing element's key first makes an element with the same key get replaced, not
        // duplicated.
        val left = context.minusKey(element.key)
        val r = EmptyCoroutineContext
        // If nothing else is left, the result is element alone, returned at the end.
        if (left !== r) {
          val interceptor = ContinuationInterceptor.Key
          val interceptor2 = left[interceptor]
          // With no interceptor, element is appended to the rest. Example: left = Job, element =
          // Name gives (Job, Name).
          return if (interceptor2 == null) {
            CombinedContext(left, element)
          } else {
            // With an interceptor, it is moved behind element. Example: left = Job + Dispatcher,
            // element = Name gives ((Job, Name), Dispatcher); if left were only Dispatcher, the
            // result is (Name, Dispatcher).
            val r1 = left.minusKey(interceptor)
            when {
              r1 === r -> {
                CombinedContext(
                    element,
                    interceptor2
                )
              }
              else -> {
                CombinedContext(
                    CombinedContext(
                        r1, element
                    ),
                    interceptor2
                )
              }
            }
          }
        }
        return element
      }
      4 -> {
        val found = p1 as Boolean
        val elementType = p2 as CoroutineContext.Element
        // Used as a fold: once any element is a CopyableThreadContextElement, the result stays true.
        return found || elementType is CopyableThreadContextElement<*>
      }
      // Case 5 folds a context into acc. Each CopyableThreadContextElement is added as its
      // copyForChild copy, and other elements are added as they are; plus replaces any entry with
      // the same key.
      5 -> {
        val acc = p1 as CoroutineContext
        val element = p2 as CoroutineContext.Element
        return when (element) {
          is CopyableThreadContextElement<*> -> {
            acc.plus(element.copyForChild())
          }
          else -> acc.plus(element)
        }
      }
      // Case 6 maps a metafield value's type to a view type, and p1 is unused. Each scalar type
      // and its list form share one number.
      6 -> {
        val res = p1 as Int
        val value = p2 as CustomerMetaFieldValue<*>
        return when (value.type) {
          Type.DATE, Type.DATE_LIST, Type.DATE_TIME, Type.DATE_TIME_LIST -> 0
          Type.WEIGHT, Type.WEIGHT_LIST, Type.DIMENSION, Type.DIMENSION_LIST, Type.VOLUME, Type.VOLUME_LIST -> 1
          Type.NUMBER_INTEGER, Type.NUMBER_INTEGER_LIST -> 2
          Type.NUMBER_DECIMAL, Type.NUMBER_DECIMAL_LIST -> 3
          Type.FILE_REFERENCE, Type.FILE_REFERENCE_LIST -> 4
          Type.PAGE_REFERENCE, Type.PAGE_REFERENCE_LIST -> 5
          Type.PRODUCT_REFERENCE, Type.PRODUCT_REFERENCE_LIST, Type.VARIANT_REFERENCE, Type.VARIANT_REFERENCE_LIST, Type.COLLECTION_REFERENCE, Type.COLLECTION_REFERENCE_LIST -> 6
          Type.COLOR, Type.COLOR_LIST -> 7
          Type.JSON -> 8
          Type.RATING, Type.RATING_LIST -> 9
          Type.BOOLEAN -> 10
          Type.URL, Type.URL_LIST -> 11
          Type.MONEY -> 12
          Type.SINGLE_LINE_TEXT_FIELD, Type.SINGLE_LINE_TEXT_FIELD_LIST, Type.MULTI_LINE_TEXT_FIELD -> 13
          else -> {
            StartupHelper.throwUnreachableBranch()
            null
          }
        }
      }
      // Cases 7 to 15 style the TextView passed as p2 and ignore p1. Text sizes are in sp, the
      // default unit of setTextSize(Float), and dimensions go through CommonExt.dpToPx.
      7 -> {
        val textView = p2 as TextView
        textView.setTextColor(Color.parseColor("#B8BECC"))
        textView.setTextSize(12.0f)
        textView.setMinHeight(CommonExt.dpToPx(47))
        textView.setMinWidth(CommonExt.dpToPx(20))
        textView.setGravity(Gravity.CENTER)
        return Unit
      }
      8 -> {
        val textView = p2 as TextView
        textView.setTextColor(Color.parseColor("#474F5E"))
        textView.setTextSize(14.0f)
        // Style 0 is Typeface.NORMAL; the cases that pass 1 use Typeface.BOLD.
        textView.setTypeface(null, 0)
        textView.setPadding(CommonExt.dpToPx(8), CommonExt.dpToPx(9), CommonExt.dpToPx(8), CommonExt.dpToPx(9))
        // The view must already sit in a LinearLayoutCompat so its params can take weight 1.
        // Params of any other type fail the cast.
        val lParams2 = textView.getLayoutParams()
        if (lParams2 != null) {
          val lp = lParams2 as LinearLayoutCompat.LayoutParams
          lp.weight = 1f
          textView.setLayoutParams(lp)
        } else {
          // Missing params end in this exception after the color, size, typeface and padding above
          // have already been applied.
          throw NullPointerException(
              "null cannot be cast to non-null type androidx.appcompat.widget.LinearLayoutCompat.LayoutParams"
          )
        }
        return Unit
      }
      9 -> {
        val textView = p2 as TextView
        textView.setTextColor(Color.parseColor("#7A8499"))
        textView.setTextSize(13.0f)
        textView.setTypeface(null, 1)
        return Unit
      }
      // Cases 10 and 12 apply the same bold, fixed-width, end-aligned style, and cases 9, 11, 13
      // and 15 share one smaller bold style.
      10 -> {
        val ratingValue = p2 as TextView
        ratingValue.setTextColor(Color.parseColor("#474F5E"))
        ratingValue.setTextSize(14.0f)
        ratingValue.setTypeface(null, 1)
        ratingValue.setWidth(CommonExt.dpToPx(82))
        ratingValue.setPadding(CommonExt.dpToPx(16), CommonExt.dpToPx(9), CommonExt.dpToPx(16), CommonExt.dpToPx(9))
        ratingValue.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        return Unit
      }
      11 -> {
        val monetaryValue = p2 as TextView
        monetaryValue.setTextColor(Color.parseColor("#7A8499"))
        monetaryValue.setTextSize(13.0f)
        monetaryValue.setTypeface(null, 1)
        return Unit
      }
      12 -> {
        val singleLineText = p2 as TextView
        singleLineText.setTextColor(Color.parseColor("#474F5E"))
        singleLineText.setTextSize(14.0f)
        singleLineText.setTypeface(null, 1)
        singleLineText.setWidth(CommonExt.dpToPx(82))
        singleLineText.setPadding(CommonExt.dpToPx(16), CommonExt.dpToPx(9), CommonExt.dpToPx(16), CommonExt.dpToPx(9))
        singleLineText.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        return Unit
      }
      13 -> {
        val multiLineText = p2 as TextView
        multiLineText.setTextColor(Color.parseColor("#7A8499"))
        multiLineText.setTextSize(13.0f)
        multiLineText.setTypeface(null, 1)
        return Unit
      }
      // Case 14 differs from cases 10 and 12 in width, padding, color and normal weight.
      14 -> {
        val multiLineText = p2 as TextView
        multiLineText.setTextColor(Color.parseColor("#35C08E"))
        multiLineText.setTextSize(14.0f)
        multiLineText.setTypeface(null, 0)
        multiLineText.setWidth(CommonExt.dpToPx(56))
        multiLineText.setPadding(CommonExt.dpToPx(8), CommonExt.dpToPx(9), CommonExt.dpToPx(8), CommonExt.dpToPx(9))
        multiLineText.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        return Unit
      }
      15 -> {
        val multiLineText = p2 as TextView
        multiLineText.setTextColor(Color.parseColor("#7A8499"))
        multiLineText.setTextSize(13.0f)
        multiLineText.setTypeface(null, 1)
        return Unit
      }
      // Cases 16, 17, 19, 21 and 24 only check their argument types and return Unit.
      16 -> {
        val number = p1 as Int
        val idHandler = p2 as ListItem<*>
        return Unit
      }
      17 -> {
        val type = p1 as String
        val pay = p2 as String
        return Unit
      }
      // Cases 18, 22 and 26 give 1 for an ADD media item and 0 for any other item; p1 is unused.
      18 -> {
        val key = p1 as Int
        val item = p2 as ProductMediaItem
        return when {
          item.type == MediaType.ADD -> 1
          else -> 0
        }
      }
      19 -> {
        val resTit = p1 as Int
        val ref = p2 as Boolean
        return Unit
      }
      // Case 20 returns a Java Class, not an instance: USER_CHOOSE dates get LiveDateItemDelegate,
      // and all other dates get DateItemDelegate.
      20 -> {
        val p0 = p1 as Int
        val p1 = p2 as DateBean
        return when (p1.dateType) {
          DateBean.DateType.USER_CHOOSE -> LiveDateItemDelegate::class
          else -> DateItemDelegate::class
        }.java
      }
      21 -> {
        val p0 = p1 as Int
        val p1 = p2 as OverviewTabLayoutData
        return Unit
      }
      22 -> {
        val hash = p1 as Int
        val param = p2 as ProductMediaItem
        return when {
          param.type == MediaType.ADD -> 1
          else -> 0
        }
      }
      // Case 23 binds a ValueHolder4 into a single-check row. isSelected drives the checkbox, and
      // source.content sets the label.
      23 -> {
        val element = p1 as CommonLayoutSingleCheckItemBinding
        val source = p2 as ValueHolder4<*>
        element.checkBox.setChecked(source.isSelected)
        element.tvName.setText(source.source.content)
        return Unit
      }
      24 -> {
        val element = p1 as CommonLayoutSingleCheckItemBinding
        val holder = p2 as ValueHolder4<*>
        return Unit
      }
      // Case 25 is one step of a cartesian product of SKU attribute lists: each src attribute is
      // put in front of each dst combination. Example: src = [a, b], dst = [[x], [y]] gives [[a,
      // x], [a, y], [b, x], [b, y]].
      25 -> {
        val src = p1 as ArrayList<SkuAttributeId>
        val dst = p2 as List<ArrayList<SkuAttributeId>>
        return ArrayList<List<SkuAttributeId>>().apply {
          when {
            // An empty src passes the dst combinations through unchanged, and when both are empty
            // the result is empty.
            src.isEmpty() -> addAll(dst)
            // An empty dst starts the product, with each attribute becoming a one-item list, so
            // src = [a, b] gives [[a], [b]].
            dst.isEmpty() -> src.forEach { add(arrayListOf(it)) }
            else -> {
              src.forEach {
                dst.forEach { dstObj ->
                  val list = arrayListOf(it)
                  list.addAll(dstObj)
                  this.add(list)
                }
              }
            }
          }
        }
      }
      26 -> {
        val p0 = p1 as Int
        val p1 = p2 as ProductMediaItem
        return when {
          p1.type == MediaType.ADD -> 1
          else -> 0
        }
      }
      27 -> {
        val count = p1 as Int
        val t = p2 as CoroutineContext.Element
        // Counts the elements of a context.
        return count + 1
      }
      // Case 28 sets up the system bars of a DialogFragment's window, and p2 is the fragment's
      // view, which may be null.
      28 -> {
        val p = p1 as DialogFragment
        val view = p2 as View?

        if (p is CancelRequestView) {
          return Unit
        }

        // Nothing happens while the fragment has no dialog or the dialog has no window.
        p.dialog?.let { dialog ->
          dialog.window?.run {
            SystemBarUtils.makeSystemBarsTransparent(this)
            val gravity = dialog.window?.attributes?.gravity
            val height = dialog.window?.attributes?.height
            // Height is checked first, so a full-height dialog gets true even when it is
            // bottom-aligned. A bottom dialog of any other height gets false, and any other dialog
            // gets no setLightSystemBars call.
            when {
              height == ViewGroup.LayoutParams.MATCH_PARENT -> SystemBarUtils.setLightSystemBars(this, true)
              gravity != null && gravity == Gravity.BOTTOM -> SystemBarUtils.setLightSystemBars(this, false)
            }

            // The insets listener receives the height and gravity read above, either of which may
            // be null.
            view?.let {
              unnamed.ViewCompat.impl.setOnApplyWindowInsetsListener(
                  it,
                  MultiCallback(14, height, gravity)
              )
            }
          }
        }
        return Unit
      }
      else -> {
        // Every caseId not listed above lands here. p1 must be a String and p2 a String or null;
        // p2 is unused, and the result comes from UserAgentProvider.appendUserAgent.
        val context = p1 as String
        val nullableString = p2 as String?
        return UserAgentProvider.appendUserAgent(context)
      }
    }
  }
}

/**
 * The context holding [left] and then [element]. The library's own combined-context type is
 * internal to it, so the pair is built with plus, which gives the same nesting here: the callers
 * pass a left side without the element's key, and the interceptor always as the right side.
 */
private fun CombinedContext(left: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
  left + element
