/*
 * Shows either an ISDCode's countries or a list of prize winners in one RecyclerView; the
 * constructor stores the data and fixes viewType, and every method branches on it. getItemViewType
 * is not overridden, so onCreateViewHolder ignores its itemViewType and uses the field. In country
 * mode the ISDCode also serves as the Context for inflating rows and loading the row animation.
 */
package app.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.userdata.WinnerViewHolder
import app.userdata.WordTransform
import com.bumptech.glide.Glide
import com.draderen.gps.map.location.routefinder.satelliteview.ISDCode
import com.draderen.gps.map.location.routefinder.satelliteview.pojo.CountryNamesClass
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import data.PrizeItem

/**
 * viewType 0 binds the countries of an ISDCode and 1 binds a list of PrizeItem; the constructor
 * used decides which.
 */
class CountriesOrWinnersAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val data:Any
    /**
     * 0 for countries, 1 for winners; fixed for the adapter's lifetime.
     */
    val viewType:Int
    /**
     * Any ArrayList selects winner mode; its elements are checked only when bound.
     */
    constructor(data: ArrayList<*>) {
        this.data=data
        viewType=1
    }
    constructor(code: ISDCode) {
        this.data=code
        viewType=0
    }
    /**
     * Counts the ISDCode's countries or the list's elements, matching the data cast in binding.
     */
    override fun getItemCount() = when (viewType) {
        0 -> {
            (data as ISDCode).countries.size
        }
        else -> {
            (data as List<*>).size
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val cardHolder = holder as CardViewHolder
                val title =cardHolder.title
                val code=this.data as ISDCode
                // Each country must be a CountryNamesClass, or the cast throws.
                title.text = (code.countries[position] as CountryNamesClass).name
                val country=(this.data as ISDCode).countries[position] as CountryNamesClass
                cardHolder.subtitle.text = country.image
                // The ISDCode serves as the Context here; the animation replays on every bind,
                // including scroll rebinds.
                val animation = AnimationUtils.loadAnimation(
                    this.data as ISDCode,
                    R.anim.animatation_from_bottom
                )
                cardHolder.card.startAnimation(animation)
                Unit
            }
            else -> {
                val winnerHolder = holder as WinnerViewHolder
                // Elements must be PrizeItem, or the cast throws.
                val item = (this.data as List<*>)[position] as PrizeItem
                val name = item.name
                var nameView = winnerHolder.nameView
                nameView.text = name
                val city = item.city
                var cityView = winnerHolder.cityView
                cityView.text = city
                winnerHolder.prizeView.text = item.prize
                // Must follow setting the text, since limitWords rewrites what the view already
                // holds.
                Companion.limitWords(nameView)
                Companion.limitWords(cityView)
                val imageView = winnerHolder.imageView
                // Loads the winner's image asynchronously into the row's ImageView.
                Glide.with(imageView.context).load(item.imageUrl).i().into(imageView)
                Unit
            }
        }
    }
    /**
     * Row kind comes from the adapter's viewType, so holder and bind always agree on the cast.
     */
    override fun onCreateViewHolder(parent:ViewGroup, itemViewType:Int):RecyclerView.ViewHolder = when (this.viewType) {
        0 -> {
            // attachToRoot is false: the parent only supplies layout params and RecyclerView
            // attaches the row itself.
            val itemView = LayoutInflater.from(this.data as ISDCode).inflate(
                R.layout.list_item,
                parent,
                false
            )
            // Views are looked up once here, so binding only sets text and starts the animation.
            val cardHolder = CardViewHolder(itemView)
            cardHolder.title = itemView.findViewById(R.id.tvname)
            cardHolder.subtitle = itemView.findViewById(R.id.isdcode)
            cardHolder.card = itemView.findViewById(R.id.listitem)

            cardHolder
        }
        else -> {
            // Winner rows take their Context from the parent, unlike country rows.
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.winner_item,
                parent,
                false
            )
            WinnerViewHolder(itemView)
        }
    }
    companion object {
        /**
         * Splits on single spaces, passes each piece through WordTransform(1), and rejoins with
         * single spaces. Example: a, two spaces, b splits into a, an empty piece and b, so the
         * double space survives.
         */
        @JvmStatic
        public fun limitWords(view:TextView) {
            view.text = view.text.toString().split(" ")
                .joinToString(" ", transform = WordTransform(1))
        }
    }
}
