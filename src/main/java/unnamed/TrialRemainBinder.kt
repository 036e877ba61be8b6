/*
 * Binds the trial row. It fills in the localized days-left text, then reads the COMBO_SETTING A/B
 * test config to build a plan URL. With a URL it calls ShopSessionService.judgeEntranceVisible
 * with two actions; without one it clears the row's click listener and hides the choose-a-combo
 * view.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.home.databinding.HomeItemTrialRemainBinding
import com.eltator.home.model.TrialRemainModel

class TrialRemainBinder :ItemDelegate<Any, HomeItemTrialRemainBinding>(true) {

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<*>
        val trial = item as TrialRemainModel
        val binding = holder.binding as HomeItemTrialRemainBinding
        binding.tvTrialRemain.let{ textView ->
            val text = textView.context.getString(R.string.Common_DaysRemainedForYourTrial)
            // String.format puts remainDays into the resource's format string using the default
            // locale.
            textView.text = String.format(text, trial.remainDays)
        }
        // If the config has no such entry, comboAbtest is null and so is comboUrl. A null
        // baseSubdomain is passed as an empty string.
        val comboAbtest = (ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get() as AbTestConfig).getConfig(AbTestConfig.AbtestConfigEnum.COMBO_SETTING.key)
        val comboUrl = comboAbtest?.getFixedUrl(
            ApiConfig.baseSubdomain ?: "",
            "fromHomePage"
        )
        // A null or blank URL takes the else branch. If ServiceLocator returns no service, the
        // safe call skips the call and nothing more is done.
        if (!comboUrl.isNullOrBlank()) {
            (ServiceLocator.getService(ShopSessionService::class.java))?.judgeEntranceVisible(
                AdminSource.PLAN_SETTINGS,
                { DispatchAction(15, holder, comboUrl).invoke() },
                { ActionTask(holder, 15).invoke() }
            )
        } else {
            binding.root.setOnClickListener(null)
            binding.tvChooseACombo.visibility = View.GONE
        }
    }
}
