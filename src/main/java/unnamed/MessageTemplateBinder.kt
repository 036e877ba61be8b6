/*
 * Binds a merchant-sent template chat message into an item layout that holds a media image, a
 * title, body text, a footer and a stack of buttons created in code. bindContent first sets
 * spacing according to whether the chat quotes another message, then resets every optional view.
 * It then tries the chat's conversions in a fixed order: toTemplateMessage, WhatsApp template,
 * Telegram, WhatsApp interactive and Zalo, and finally a fixed string. Each branch builds its own
 * TextView buttons and attaches click listeners that receive the button model or the media source.
 * Decoded video frames are kept in bitmapCache across binds, and Launcher holds static helpers
 * that open a URL and start a media preview route.
 */
package unnamed

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.eltator.admin.R
import com.eltator.album.entity.Photo
import com.eltator.common.util.showVideoFirstFrame
import com.eltator.framework.common.ext.DisplayUtils
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantTemplateItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.TemplateMessage
import com.eltator.messagecenter2.model.WhatsAppsTemplate
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder
import kotlin.jvm.internal.Ref

/**
 * 商家发出的模板消息
 */
class MessageTemplateBinder(vm: MessageListVM, val onItemLongListener: CallbackDispatcher) : SendMsgItemBinder<Mc2MessageLayoutMerchantTemplateItemBinding>(vm) {
    /**
     * Helpers that need no binder state; bindContent uses createButtons in its template branch and
     * setHorizontalMargin in its spacing step.
     */
    companion object {
        const val TYPE_CONTENT = 0

        /**
         * Maps each ButtonModel to a new TextView that is not attached to any parent, so the
         * caller must add it. A null list gives an empty list, and bindContent then hides
         * llButtons.
         */
        fun createButtons(context: Context, list: List<TemplateMessage.ButtonModel>?): List<TextView> =
            list?.map { button ->
                    val item = TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Adding 0.5 before toInt rounds the positive pixel float to the
                            // nearest whole pixel, so 20.6 becomes 21 rather than 20; every dp
                            // value in this class uses the same idiom.
                            topMargin = (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt()
                        }
                        setPadding(
                            (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt()
                        )
                        textSize = 14f
                        gravity = Gravity.CENTER
                        setTextColor(Color.parseColor("#474F5E"))
                        // Only these buttons get a synthetic bold through the paint. The WhatsApp,
                        // Telegram, interactive and Zalo button loops below leave it out, so the
                        // two paths differ in weight.
                        paint.isFakeBoldText = true
                        setBackgroundResource(R.drawable.common_bg_white_radius_6dp)
                        text = button.title
                        // The listener gets the ButtonModel reference itself, so it can read any
                        // of the button's fields when tapped, not only the title shown here.
                        setOnClickListener(MultiActionClickListener2(5, button, context))
                    }
                    item
                } ?: emptyList()

        /**
         * Requires the view's current layoutParams to be ConstraintLayout.LayoutParams; otherwise
         * the cast throws ClassCastException. Reassigning the same object through
         * view.layoutParams makes the view lay out again with the new left and right margins.
         */
        fun setHorizontalMargin(margin: Int, view: View) {
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin
            view.layoutParams = layoutParams
        }
    }

    /**
     * Holds first video frames keyed by header URL for as long as the binder lives, shared by
     * every item it binds. Only the showVideoFirstFrame callback in the VIDEO header case writes
     * to it, and it is read before any decode.
     */
    val bitmapCache = HashMap<String, Bitmap>()
    /**
     * Fills one item in three steps: spacing, then a full reset, then the first content branch
     * that matches. Each platform branch returns, so later branches never overwrite it. Only the
     * toTemplateMessage branch can fall through, when it yields neither text nor buttons, for
     * example with an unknown templateType.
     */
    override fun bindContent(
        base: Mc2MessageLayoutBaseSendBinding,
        binding: Mc2MessageLayoutMerchantTemplateItemBinding,
        chat: MessageChat,
        pos: Int
    ) {
        val view = binding as Mc2MessageLayoutMerchantTemplateItemBinding
        Logger2.log("onBindContentView pos: $pos")
        view.run {
            // bindQuote's return value controls the quote background. The spacing below, however,
            // depends on quoteMessage being non-null, not on that return value.
            quoteBg.visibility = if (bindQuote(quote, chat)) View.VISIBLE else View.GONE
            val isQuoted = chat.quoteMessage != null

            // 根据quote是否显示， 改变padding的值
            if (isQuoted) {
                // When quoted, the media is inset 16dp on each side, title, text and footer get
                // 16dp top padding, and buttons are inset 8dp. When not quoted, media and buttons
                // have 0 margin and top padding is 8dp. Side padding stays 16dp and bottom padding
                // stays 0 in both cases.
                setHorizontalMargin((DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(), msgMediaIv)
                msgTitle.setPadding(
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    0
                )
                msgText.setPadding(
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    0
                )
                msgFooter.setPadding(
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    0
                )
                setHorizontalMargin((DisplayUtils.dpToPxFloat(8) + 0.5f).toInt(), llButtons)
            } else {
                setHorizontalMargin(0, msgMediaIv)
                msgTitle.setPadding(
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    0
                )
                msgText.setPadding(
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    0
                )
                msgFooter.setPadding(
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt(),
                    (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                    0
                )
                setHorizontalMargin(0, llButtons)
            }


            // hide all button
            llButtons.removeAllViews()
            // A binding may be bound again for another chat, so every optional view is hidden and
            // old buttons are removed before branching; each branch turns on only what it fills.
            // Because msgText is cleared here, a branch that supplies no text leaves the body
            // empty.
            msgMediaIv.isVisible = false
            msgMediaLogo.isVisible = false
            msgTitle.isVisible = false
            msgFooter.isVisible = false
            msgText.text = ""

            // A null conversion moves on to the WhatsApp branch. Inside, the when has no else, so
            // a missing payload or an unrecognised templateType leaves text and buttons empty and
            // the method falls through as well.
            chat.toTemplateMessage()?.let { template ->
                var buttons = listOf<TextView>()
                var text = ""
                // shared with the media click listener
                val imgUrl = Ref.ObjectRef<String?>()
                val payload = template.message?.attachment?.payload
                val type = payload?.templateType
                when (type) {
                    "button" -> {
                        text = payload?.text ?: ""
                        buttons = createButtons(root.context, payload?.buttons)
                    }
                    "generic" -> {
                        // Only the first element is used. With title "Sale" and subtitle "Half
                        // price" the text is "Sale\nHalf price"; a blank title gives just the
                        // subtitle; an empty subtitle gives the title alone, which may be empty.
                        // The subtitle is tested with isNotEmpty, so a whitespace-only subtitle
                        // still counts as present.
                        val title = payload?.elements?.getOrNull(0)?.title ?: ""
                        val subtitle = payload?.elements?.getOrNull(0)?.subtitle ?: ""
                        text = if (subtitle.isNotEmpty()) {
                            if (title.isNotBlank()) "$title\n$subtitle" else subtitle
                        } else {
                            title
                        }
                        buttons = createButtons(
                            root.context, payload?.elements?.getOrNull(0)?.buttons
                        )
                        imgUrl.element = payload?.elements?.getOrNull(0)?.imageUrl
                    }
                    "notification_messages" -> {
                        // The title is shown only when it is not blank. The body is a fixed string
                        // resource, and the single button is built locally with the accept string
                        // and type "postback"; payload buttons are not read in this case.
                        if (!payload?.title.isNullOrBlank()) {
                            msgTitle.text = payload?.title
                            msgTitle.isVisible = true
                        }
                        text = getStringResource(R.string.mc2_template_detail_preview_content)
                        buttons = createButtons(
                            root.context, arrayListOf(
                                TemplateMessage.ButtonModel(
                                getStringResource(R.string.mc2_template_detail_preview_accept),
                                "postback",
                                null
                            ))
                        )
                        imgUrl.element = payload?.imageUrl
                    }
                }
                // The body goes through the inherited flashSearchText with msgRoot and chat
                // instead of a plain setText; every platform branch below does the same.
                flashSearchText(msgRoot, msgText, chat, text)
                // Buttons are added in list order, so they appear in the order the payload gives
                // them.
                buttons.forEach(llButtons::addView)
                // load media
                if (!imgUrl.element.isNullOrBlank()) {
                    // Media is shown only for a non-blank URL, taken from either the generic
                    // element or the notification payload; the same placeholder drawable is used
                    // while loading and after a failed load.
                    msgMediaIv.isVisible = true
                    Glide.with(msgMediaIv.context)
                        .load(imgUrl.element)
                        .placeholder(R.drawable.common_ic_image_placeholder)
                        .error(R.drawable.common_ic_image_placeholder)
                        .into(msgMediaIv)
                    // The listener receives the Ref holder itself rather than its string, together
                    // with the view used as the source.
                    ViewClickBinder.bind(msgMediaIv, MultiActionClickListener2(8, imgUrl, msgMediaIv))
                }
                // An image alone does not stop here: returning requires text or buttons, so a
                // template with only media falls through to the other conversions with msgMediaIv
                // still visible.
                llButtons.isVisible = buttons.isNotEmpty()
                if (text.isNotEmpty() || buttons.isNotEmpty()) {
                    return
                }
            }

            // whatsapp
            chat.toWhatsAppsTemplateMsg()?.let { whatsapp ->
                flashSearchText(msgRoot, msgText, chat, WhatsAppsTemplate.getTemplateText(whatsapp))
                // A null header shows no title or media. format is compared exactly and
                // case-sensitively with TEXT, IMAGE, DOCUMENT and VIDEO; any other value shows
                // nothing.
                val header = WhatsAppsTemplate.getTemplateHeader(whatsapp)
                if (header != null) {
                    when (header.format) {
                        "TEXT" -> {
                            msgTitle.text = header.content
                            // Visibility follows the content length, so a null or empty content
                            // keeps the title hidden even though the text is assigned.
                            msgTitle.isVisible = (header.content?.length?:0) > 0
                        }
                        "IMAGE" -> {
                            msgMediaIv.isVisible = (header.content?.length?:0) > 0
                            // The image load is requested even when content is empty; only the
                            // visibility depends on its length.
                            ImageLoader.load(msgMediaIv, header.content, ImageLoadOptions(19))
                            ViewClickBinder.bind(
                                msgMediaIv,
                                ImageClickListener(
                                this@MessageTemplateBinder,
                                chat,
                                msgMediaIv,
                                2
                            ))
                        }
                        "DOCUMENT" -> {
                            // Documents get no preview. The media view shows a flat colour
                            // drawable with a logo on top, and a tap goes to
                            // HeaderLinkClickListener with the header.
                            msgMediaLogo.setImageResource(R.drawable.mc2_ic_pdf_logo)
                            msgMediaLogo.isVisible = (header.content?.length?:0) > 0
                            msgMediaIv.isVisible = (header.content?.length?:0) > 0
                            msgMediaIv.setImageDrawable(
                                ColorDrawable(
                                try {
                                    // If parseColor throws, white is used instead, so a drawable
                                    // is set in every case.
                                    Color.parseColor("#F5F8FC")
                                } catch (e: Throwable) {
                                    Color.WHITE
                                }
                            ))
                            ViewClickBinder.bind(
                                msgMediaIv,
                                HeaderLinkClickListener(header, msgMediaIv, 1)
                            )
                        }
                        "VIDEO" -> {
                            msgMediaLogo.setImageResource(R.drawable.mc2_ic_play)
                            msgMediaLogo.isVisible = (header.content?.length?:0) > 0
                            msgMediaIv.isVisible = (header.content?.length?:0) > 0
                            msgMediaIv.setImageDrawable(
                                ColorDrawable(
                                try {
                                    Color.parseColor("#F5F8FC")
                                } catch (e: Throwable) {
                                    Color.WHITE
                                }
                            ))
                            // On a cache hit the stored frame is set at once. On a miss,
                            // showVideoFirstFrame is started, and its callback only stores the
                            // result, so later binds of the same URL reuse the stored frame.
                            val preIcon = bitmapCache[header.content]
                            if (preIcon == null) {
                                // The decoded frame is cached by URL; only a non-empty URL with
                                // a bitmap is kept.
                                msgMediaIv.showVideoFirstFrame(header.content) { url, bitmap ->
                                    if (!url.isNullOrEmpty() && bitmap != null) bitmapCache[url] = bitmap
                                }
                            } else {
                                msgMediaIv.setImageBitmap(preIcon)
                            }
                            ViewClickBinder.bind(
                                msgMediaIv,
                                HeaderLinkClickListener(header, msgMediaIv, 0)
                            )
                        }
                    }
                }
                // The footer is used only in this branch and stays hidden when its text is empty.
                val footerText = WhatsAppsTemplate.getTemplateFooterText(whatsapp)
                msgFooter.text = footerText
                msgFooter.isVisible = footerText.isNotEmpty()
                // A null list and an empty list both hide llButtons through the == true check.
                // Each button is styled like createButtons' output except for the bold paint, and
                // its listener receives the button and the TextView itself.
                val buttons = WhatsAppsTemplate.getTemplateButton(whatsapp)
                buttons?.forEach { button ->
                    val tv = TextView(llButtons.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt()
                        }
                        setPadding(
                            (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt()
                        )
                        textSize = 14f
                        gravity = Gravity.CENTER
                        setTextColor(Color.parseColor("#474F5E"))
                        setBackgroundResource(R.drawable.common_bg_white_radius_6dp)
                        text = button.text
                        setOnClickListener(MultiActionClickListener2(4, button, this))
                    }
                    llButtons.addView(tv)
                }
                llButtons.isVisible = buttons?.isNotEmpty() == true
                // Returns whenever the WhatsApp conversion is non-null, even with empty text and
                // no buttons, so Telegram and the later branches never run for such a chat.
                return
            }

            // Telegram
            chat.toTelegramTemplateMsg()?.let { telegram ->
                flashSearchText(msgRoot, msgText, chat, telegram.getTemplateText())
                // Styling matches the WhatsApp buttons; here the listener receives the Telegram
                // button model and the TextView.
                val buttons = telegram.getTemplateButton()
                buttons?.forEach { button ->
                    val tv = TextView(llButtons.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt()
                        }
                        setPadding(
                            (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt()
                        )
                        textSize = 14f
                        gravity = Gravity.CENTER
                        setTextColor(Color.parseColor("#474F5E"))
                        setBackgroundResource(R.drawable.common_bg_white_radius_6dp)
                        text = button.text
                        setOnClickListener(MultiActionClickListener2(6, button, this))
                    }
                    llButtons.addView(tv)
                }
                llButtons.isVisible = buttons?.isNotEmpty() == true
                return
            }

            // WhatsApp interactive
            chat.toWhatsAppsInteractive()?.let { whatsapp ->
                flashSearchText(msgRoot, msgText, chat, whatsapp.text)
                // The attachment image is shown only for a non-empty URL. Its ImageClickListener
                // is given the binder, chat and view but not this URL.
                if (whatsapp.attachmentUrl.isNullOrEmpty().not()) {
                    msgMediaIv.isVisible = true
                    ImageLoader.load(msgMediaIv, whatsapp.attachmentUrl, ImageLoadOptions(19))
                    ViewClickBinder.bind(
                        msgMediaIv,
                        ImageClickListener(
                        this@MessageTemplateBinder,
                        chat,
                        msgMediaIv,
                        0
                    ))
                }
                val buttons = whatsapp.buttons
                buttons?.forEach { button ->
                    val tv = TextView(llButtons.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt()
                        }
                        setPadding(
                            (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt()
                        )
                        textSize = 14f
                        gravity = Gravity.CENTER
                        setTextColor(Color.parseColor("#474F5E"))
                        setBackgroundResource(R.drawable.common_bg_white_radius_6dp)
                        text = button.title
                        // These buttons get a LookMoreClickListener that receives only the
                        // TextView, so no data from the individual button reaches the click
                        // handler.
                        setOnClickListener(LookMoreClickListener(1, this))
                    }
                    llButtons.addView(tv)
                }
                llButtons.isVisible = buttons?.isNotEmpty() == true
                return
            }

            // Zalo
            chat.toZaloTemplateMsg()?.let { zalo ->
                zalo.elements?.firstOrNull()?.let { element ->
                    flashSearchText(msgRoot, msgText, chat, element.subtitle)
                    // Only the first element supplies the body and image; if elements is null or
                    // empty, msgText stays cleared and no image is shown.
                    if (element.imageUrl.isNullOrEmpty().not()) {
                        msgMediaIv.isVisible = true
                        ImageLoader.load(msgMediaIv, element.imageUrl, ImageLoadOptions(19))
                        ViewClickBinder.bind(
                            msgMediaIv,
                            ImageClickListener(
                            this@MessageTemplateBinder,
                            chat,
                            msgMediaIv,
                            1
                        ))
                    }
                }
                // Every element, the first included, becomes a button labelled with its own title.
                // A single-element template therefore shows its subtitle as the body and its title
                // as the only button.
                val buttons = zalo.elements
                buttons?.forEach { button ->
                    val tv = TextView(llButtons.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt()
                        }
                        setPadding(
                            (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(16) + 0.5f).toInt(),
                            (DisplayUtils.dpToPxFloat(8) + 0.5f).toInt()
                        )
                        textSize = 14f
                        gravity = Gravity.CENTER
                        setTextColor(Color.parseColor("#474F5E"))
                        setBackgroundResource(R.drawable.common_bg_white_radius_6dp)
                        text = button.title
                        setOnClickListener(MultiActionClickListener2(7, button, this))
                    }
                    llButtons.addView(tv)
                }
                llButtons.isVisible = buttons?.isNotEmpty() == true
                return
            }

            // Reached when no conversion applies, or when the template branch produced no text and
            // no buttons; it shows the Common_APPversion string and hides the button area.
            msgText.setText(R.string.Common_APPversion)
            llButtons.isVisible = false
        }
    }

    object Launcher {
        @JvmStatic
        fun openLink(context: Context, url: String?) {
            // The match is case-sensitive. A URL containing "catalog" goes to an ACTION_VIEW
            // intent for the system to resolve, any other non-null URL opens through WebNavigator,
            // and a null URL does nothing.
            if (url != null && url.contains("catalog", false)) {
                Intent(Intent.ACTION_VIEW).also {
                    it.data = Uri.parse(url)
                    context.startActivity(it)
                }
            } else {
                url?.let {
                    WebNavigator.openWebPage(context, url)
                }
            }
        }

        @JvmStatic
        fun openMediaPreview(
            context: Context?,
            imgUrl: String?,
            view: View
        ) {
            // Returns without navigating for a null context, a null, empty or whitespace URL, or a
            // context from which findActivity gets no Activity.
            if (imgUrl.isNullOrBlank() || context == null) return
            val activity = ActivityUtils.findActivity(context) ?: return
            // The scale-up starts from the tapped view's own bounds, from 0,0 to its width and
            // height, so the preview grows out of the thumbnail.
            val options = ActivityOptions.makeScaleUpAnimation(
                view, 0, 0, view.width, view.height
            )
            val mf = RouteRequest(activity, RouterUtils.buildUrl("/activity/media/preview"))
            // The preview gets a one-item list that wraps the URL in a Photo, with the title
            // hidden and the save flag on. The options bundle is attached before navigate, which
            // comes last.
            mf.withParam("EXTRA_LIST", arrayListOf(Photo(imgUrl)))
            mf.withBoolean("EXTRA_HIDE_TITLE", true)
            mf.withBoolean("EXTRA_SAVE_UI_ALLOW", true)
            mf.withOptions(options.toBundle(), "com.sankuai.waimai.router.activity.options")
            mf.navigate()
        }
    }

}
