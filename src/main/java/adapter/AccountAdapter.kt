package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.account.wrapper.AccountForSwitch
import com.sellelor.onemeeting.R

/**
 * Rows of the switch-account dialog: company (site) name and account type, the current account
 * ticked; a tap hands the account to onClick.
 */
class AccountAdapter(
    private val accounts: List<AccountForSwitch>,
    private val currentUserId: Long,
    private val onClick: (AccountForSwitch) -> Unit
) : RecyclerView.Adapter<AccountAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_account_site_name)
        val type: TextView = view.findViewById(R.id.tv_account_type)
        val current: ImageView = view.findViewById(R.id.iv_account_current)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.gnet_item_switch_account, parent, false))

    override fun getItemCount() = accounts.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val account = accounts[position]
        holder.name.text = account.siteName
        holder.type.setText(
            when (account.accountType) {
                AccountForSwitch.AccountType.FREE -> R.string.gnet_account_type_free
                AccountForSwitch.AccountType.PREMIUM -> R.string.gnet_account_type_pro
                AccountForSwitch.AccountType.ENTERPRISE -> R.string.gnet_account_type_advance
            }
        )
        holder.current.visibility = if (account.userId == currentUserId) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { onClick(account) }
    }
}
