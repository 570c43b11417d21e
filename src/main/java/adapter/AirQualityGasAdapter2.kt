/*
 * Shows gas readings in a RecyclerView. Each row binds the value, symbol and name of one WGasBean
 * taken from data. Callers fill data and set count before notifying the adapter, because count
 * caps the row count.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.tools.bean.WGasBean

class AirQualityGasAdapter2 : RecyclerView.Adapter<AirQualityGasAdapter2.GasHolder>() {

    @JvmField
    var data: ArrayList<WGasBean> = ArrayList()

    @JvmField
    var count = 0

    class GasHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val valueText: TextView = itemView.findViewById<TextView>(R.id.tv_gas_value)!!
        val symbolText: TextView = itemView.findViewById<TextView>(R.id.tv_gas_symbol)!!
        val nameText: TextView = itemView.findViewById<TextView>(R.id.tv_gas_name)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasHolder {
        return GasHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_air_quality_gas2, parent, false))
    }

    override fun onBindViewHolder(holder: GasHolder, position: Int) {
        val gas = data[position]
        holder.valueText.text = gas.value
        holder.symbolText.text = gas.symbol
        holder.nameText.text = gas.name
    }

    /**
     * Takes the smaller of count and data.size. For example, count 3 with 6 beans shows the first
     * 3, and count 0 shows none. This also keeps onBindViewHolder's index inside data.
     */
    override fun getItemCount(): Int = Math.min(count, data.size)
}
