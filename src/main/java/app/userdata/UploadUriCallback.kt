/*
 * Function object that turns an upload's resulting Uri into a saved winner through the activity's
 * saveWinner; both modes behave the same.
 */
package app.userdata

import android.net.Uri
import com.draderen.gps.map.location.routefinder.satelliteview.game.UserDetailActivity

class UploadUriCallback(
    private val activity: UserDetailActivity,
    private val name: String,
    private val city: String,
    private val prize: String,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(uri: Any?): Any {
        when (mode) {
            0 -> {
                // A null or non-Uri argument makes the cast throw.
                activity.saveWinner(name, city, prize, (uri as Uri).toString())
            }
            else -> {
                activity.saveWinner(name, city, prize, (uri as Uri).toString())
            }
        }
        return Unit
    }
}
