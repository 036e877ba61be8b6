/*
 * Connects the conversation input views to ConversationInputVM (held as `arguments`) and
 * MessageListVM. The init block wires click listeners, the text watcher, the send-item list and
 * LiveData observers, and registers this controller on messageListVM. Recording runs through
 * shared fields: isRecording, recordDuration, timerHandler and sendOnAudioFile. endRecording stops
 * or cancels the recorder, and onAudioFile stores the finished file in the view model. After
 * items, audio, quote or record state change, the send button state is recomputed with
 * computeSendStatus, and the observers set in init carry it to the views.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Looper
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.audio.api.record.AudioRecorder
import com.eltator.baseui.softinput.SoftInputObserver
import com.eltator.messagecenter2.model.IMSendItem
import com.eltator.baseui.util.Op
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationInputBinding
import com.eltator.messagecenter2.model.SendCatalogItem
import com.eltator.messagecenter2.model.SendDiscountItem
import com.eltator.messagecenter2.model.SendImageItem
import com.eltator.messagecenter2.model.SendProductItem
import com.eltator.messagecenter2.model.SendVideoItem
import com.eltator.messagecenter2.ui.ConversationFragment
import com.eltator.messagecenter2.ui.ConversationInputAudioClickListener
import com.eltator.messagecenter2.viewmodel.ConversationInputVM
import com.eltator.messagecenter2.viewmodel.MessageListVM

/**
 * Convenience class for handling input. It handles button clicks, alternate views, and input.
 */
class ConversationInputController(binding: Mc2FragmentConversationInputBinding,
                                  conversationVM: ConversationInputVM,
                                  messageListVM: MessageListVM,
                                  fragment: ConversationFragment,
                                  pageLayout: ConstraintLayout,
                                  layoutManager: LinearLayoutManager) {
    val binding: Mc2FragmentConversationInputBinding
    val context: Context
    /**
     * The ConversationInputVM given as conversationVM. Items, quote, audio file, recording flag
     * and send status are all read and written through it.
     */
    val arguments: ConversationInputVM
    val messageListVM: MessageListVM
    /**
     * Assigned only at the end of init, after all five send-item types are registered.
     */
    val sendItemAdapter: TypedListAdapter
    /**
     * Built on the main looper. endRecording removes only its what=1 messages, while onAudioFile
     * removes all of them.
     */
    val timerHandler: TimerHandler
    @JvmField var functionAreaHeight = 0
    var recordState = 0
    /**
     * formatDuration treats this as seconds, so 75 is shown as 1:15.
     */
    var recordDuration: Long = 0
    var isRecording = false
    val fragment: ConversationFragment
    val softInputObserver: SoftInputObserver
    /**
     * When null, endRecording still resets flags, the wave view and the timer, but no recorder is
     * stopped.
     */
    var voiceRecorder: AudioRecorder? = null
    /** Send was tapped while recording: the recording goes out once its file is handed over. */
    var sendOnAudioFile = false

    /**
     * Returns the input to its idle text state after a recording is sent or dropped. The quote is
     * cleared and the send state recomputed before the recorder is cancelled, so the button
     * already reflects the emptied input.
     */
    fun resetRecordingState() {

        this.isRecording = false
        recordDuration = 0
        arguments.quoteChat.value = null
        arguments.sendButtonStatus.value = arguments.computeSendStatus()
        // Passes true, so the recorder gets cancelRecord rather than stopRecord.
        endRecording(true)
        binding.llInput.visibility = View.VISIBLE
        binding.chatExtendLayout.visibility = View.VISIBLE
        binding.deleteIv.visibility = View.GONE
        binding.waveLayout.visibility = View.GONE
        binding.waveView.visibility = View.VISIBLE

    }

    fun setInputText(text: String) {

        // setText also fires the InputTextWatcher added in init.
        binding.etInput.setText(text)
        // let cursor to the end
        binding.etInput.setSelection(text.length)

    }

    /**
     * Empties and refills the view model's own item list rather than assigning a new one. A null
     * models argument leaves the list empty.
     */
    fun updateSendItems(models: List<IMSendItem>?) {

        arguments.items.also { items ->
            items.clear()
            models?.let { items.addAll(it) }
        }
        // The full-refresh op reaches the list through the listOp observer set in init.
        arguments.listOp.value = NotifyRvRefresh(Op.ALL)
        arguments.sendButtonStatus.value = arguments.computeSendStatus()

    }

    /** The recorder handed over the finished recording: it becomes the input's audio. */
    fun onAudioFile(binding: Mc2FragmentConversationInputBinding, file: java.io.File) {
            // The steps below run in order inside CommonExt.launch.
            com.eltator.framework.common.ext.CommonExt.launch {
                if (binding.waveView.visibility != View.VISIBLE) {
                    binding.waveView.visibility = View.VISIBLE
                }
                // The duration is formatted before it is zeroed further down, so the tip keeps the
                // final length, for example 75 shown as 1:15.
                binding.timeTips.text = formatDuration(this@ConversationInputController)
                AppLog.logger.log("addAudio")
                // The file is stored before the send state is recomputed, so the recomputed state
                // includes this audio.
                arguments.audioFile = file
                arguments.sendButtonStatus.value = arguments.computeSendStatus()
                // If recording is still flagged, this stops it: null removes every pending timer
                // message, and the duration goes back to 0.
                if (isRecording) {
                    isRecording = false
                    arguments.recordStarted = false
                    timerHandler.removeCallbacksAndMessages(null)
                    recordDuration = 0
                }
                // The flag is consumed once. The audio is sent, and resetRecordingState then
                // clears the quote and calls endRecording(true).
                if (sendOnAudioFile) {
                    sendOnAudioFile = false
                    arguments.send()
                    resetRecordingState()
                }
            }
    }

    /**
     * The recording flag is cleared and the send state recomputed before the recorder is touched.
     * cancel picks cancelRecord, otherwise stopRecord is used.
     */
    fun endRecording(cancel: Boolean) {

        arguments.recordStarted = false
        arguments.sendButtonStatus.value = arguments.computeSendStatus()
        voiceRecorder?.let {
            if (cancel) it.cancelRecord()
            else it.stopRecord()
        }
        binding.waveView.stop()
        timerHandler?.removeMessages(1)

    }

    companion object {
        /**
         * Minutes are not padded and seconds get two digits: 75 gives 1:15, 5 gives 0:05 and 600
         * gives 10:00.
         */
        @JvmStatic
        fun formatDuration(controller: ConversationInputController): String {
            val minutes = controller.recordDuration / 60
            val seconds = controller.recordDuration % 60
            val secondsText = if (seconds >= 10) seconds.toString() else "0$seconds"
            return if (minutes > 0) {
                "$minutes:$secondsText"
            } else "0:$secondsText"
        }
    }

    /**
     * Each val declared without an initializer is assigned here. The SoftInputObserver gets
     * hideKeyboard as its callback.
     */
    init {
        this.binding = binding
        context = binding.root.context
        this.fragment = fragment
        softInputObserver = SoftInputObserver(
            binding.inputContainer!!,
            pageLayout,
            binding.etInput!!,
            layoutManager,
            { hideKeyboard() })
        this.arguments = conversationVM
        this.messageListVM = messageListVM
        // Links the two view models and registers this controller as messageListVM's
        // inputController.
        arguments.messageListVM = messageListVM
        arguments.mergeSourcesFrom(messageListVM)
        messageListVM.inputController = this
        // Adds the observer to the activity lifecycle and creates the popup. If the popup is not
        // already showing, its showSoftInput is posted to the decor view. The popup and a
        // SoftInputHolder around the observer are then linked to each other.
        run {
            val activity = fragment.requireActivity()
            activity.lifecycle.addObserver(softInputObserver)
            val softInputPopup = SoftInputPopup(activity)
            if (!softInputPopup.isShowing) {
                val decorView = softInputPopup.activity.window.decorView
                decorView.post { softInputPopup.showSoftInput(decorView) }
            }
            softInputObserver.popup = softInputPopup
            softInputPopup.softInputHolder = SoftInputHolder(softInputObserver)
        }

        // 输入区高度为0且键盘未打开时结束输入
        binding.inputFunctionArea.viewTreeObserver.addOnGlobalLayoutListener(
            object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A GONE view also measures 0, so without this check input would end whenever
                    // the function area is hidden.
                    if (binding.inputFunctionArea.visibility != View.GONE) {
                        if (binding.inputFunctionArea.measuredHeight == 0) {
                            if (!softInputObserver.softInputOpenedInner()) {
                                softInputObserver.inputEnd()
                            }
                        }
                    }
                }
            })

        binding.quickReplyBtn.setOnClickListener(ActionClickListener4(2))
        binding.selectPicBtn.setOnClickListener(
            ConversationInputClickListener(this, 0)
        )
        // On WhatsApp, the discount button shows only when the AB config exists and open is true;
        // a missing config or a null open hides it. On every other platform the button is always
        // shown with the same listener.
        if (messageListVM.conversationVM.isWhatsApp) {
            val sendDiscountConfig =
                ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get().getConfig(
                    AbTestConfig.AbtestConfigEnum.MC_WA_SEND_DISCOUNT.key
                )
            if (sendDiscountConfig == null || sendDiscountConfig.open == null || !sendDiscountConfig.open!!) {
                binding.selectDiscount.visibility = View.GONE
            } else {
                binding.selectDiscount.visibility = View.VISIBLE
                binding.selectDiscount.setOnClickListener(
                    InputClickListener(binding, this, 0)
                )
            }
        } else {
            binding.selectDiscount.visibility = View.VISIBLE
            binding.selectDiscount.setOnClickListener(
                InputClickListener(binding, this, 0)
            )
        }
        binding.selectCatalogBtn.setOnClickListener(
            ConversationInputClickListener(this, 1)
        )
        ViewClickBinder.bind(
            binding.selectProductBtn,
            InputClickListener(binding, this, 1)
        )
        binding.etInput.addTextChangedListener(InputTextWatcher(this, 1))
        binding.llInput.post(SwitchRunnable(binding, 21))
        recordDuration = 0
        timerHandler = TimerHandler(this, binding, Looper.getMainLooper())
        ViewClickBinder.bind(
            binding.deleteIv,
            ConversationInputClickListener(this, 2)
        )
        // This local shadows the constructor's conversationVM: it is messageListVM.conversationVM,
        // not the input view model.
        val conversationVM = messageListVM.conversationVM
        // Facebook and Line always get voice input. WhatsApp and Instagram get it only on Android
        // 10 (Q) or later, and any other platform gets none.
        val supportAudio = if (!conversationVM.isWhatsApp && !conversationVM.isInstagram) {
            conversationVM.isFacebook || conversationVM.isLine
        } else {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }
        binding.recordVoiceIv.visibility =
            if (supportAudio) View.VISIBLE else View.GONE
        ViewClickBinder.bind(
            binding.recordVoiceIv,
            ConversationInputAudioClickListener(this, binding)
        )
        // Assigning filters replaces any existing ones, so WhatsApp and Instagram input is capped
        // at 1024 characters.
        if (conversationVM.isWhatsApp || conversationVM.isInstagram) {
            binding.etInput.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(1024))
        }
        binding.btnSend.setOnClickListener(
            InputClickListener(binding, this, 2)
        )
        // Each IMSendItem subtype is mapped to its own delegate. Each delegate gets a
        // ListCallback3 with its own number: 0, 1, 5, 6 or 7.
        val adapter = TypedListAdapter()
        adapter.setItems(arguments.items)
        adapter.register(
            SendImageItem::class.java,
            SendImageDelegate(
                ListCallback3(
                    this,
                    0
                )
            )
        )
        adapter.register(
            SendVideoItem::class.java,
            SendVideoDelegate(
                ListCallback3(
                    this,
                    1
                )
            )
        )
        adapter.register(
            SendCatalogItem::class.java,
            SendCatalogDelegate(
                ListCallback3(
                    this,
                    5
                )
            )
        )
        adapter.register(
            SendProductItem::class.java,
            SendProductBinder(
                ListCallback3(
                    this,
                    6
                )
            )
        )
        adapter.register(
            SendDiscountItem::class.java,
            SendDiscountDelegate(
                ListCallback3(
                    this,
                    7
                )
            )
        )
        sendItemAdapter = adapter

        binding.sendItemRcy.adapter = sendItemAdapter
        // The pending send items scroll horizontally.
        binding.sendItemRcy.layoutManager =
            LinearLayoutManager(
                binding.sendItemRcy.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // Five view model LiveData drive the views from here: quote, list op, send button state,
        // input state and record state. Setting their value elsewhere in this class reaches the UI
        // only through these observers.
        observeInFragment(
            fragment,
            arguments.quoteChat,
            QuoteSendItemHandler(binding, this, 0)
        )
        ViewClickBinder.bind(
            binding.closeQuote,
            ConversationInputClickListener(this, 3)
        )

        observeInFragment(
            fragment,
            arguments.listOp,
            QuoteSendItemHandler(binding, this, 1)
        )
        observeInFragment(
            fragment,
            arguments.sendButtonStatus,
            ConversationStateObserver(binding, 1)
        )
        observeInFragment(
            fragment,
            arguments.inputStateLiveData,
            ConversationStateObserver(binding, 2)
        )
        observeInFragment(
            fragment,
            arguments.recordStateLiveData,
            ConversationStateObserver(binding, 0)
        )

    }

    /**
     * Hides the IME using etInput's window token, then clears focus from the field. It is also the
     * callback given to SoftInputObserver.
     */
    fun hideKeyboard() {
        val editText = binding.etInput
        AppLogger.instance.tag("ImeUtil")
        AppLogger.instance.log("hideIME")
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, 0)
        binding.etInput.clearFocus()
    }
}
