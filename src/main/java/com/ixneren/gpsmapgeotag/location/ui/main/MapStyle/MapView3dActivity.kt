/*
 * Shows a Google map centred on the location held in AppConstants.mCurrentLocation, seen through a
 * tilted, rotated camera, with a header and a banner ad. onCreate sets the content, wires the
 * header, asks the map fragment for its map and starts the banner. Drawing waits for onMapReady,
 * which adds the marker and moves the camera only when a location exists.
 */
package com.ixneren.gpsmapgeotag.location.ui.main.MapStyle

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity
import com.ixneren.gpsmapgeotag.location.Data.AppConstants
import com.ixneren.gpsmapgeotag.location.R
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob
import com.ixneren.gpsmapgeotag.location.databinding.ActivityMapsBinding
import kotlinx.coroutines.launch

class MapView3dActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Assigned only in onMapReady; reading it before the map callback would throw.
     */
    private lateinit var map: GoogleMap
    private var binding: ActivityMapsBinding? = null
    private var latLng: LatLng? = null
    private var adContainerView: LinearLayout? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        manageHeader()
        initiateMapLoading()

        bannerAd()
    }

    private fun manageHeader() {
        val header: TextView = findViewById(R.id.txtHeaderTitle)
        header.text = getString(R.string.map_3d)

        val imgBack: ImageView = findViewById(R.id.imgBack)
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener() {
            finish()
        }

        val imgInfo: View = findViewById(R.id.imgInfo)
        imgInfo.visibility = View.INVISIBLE
    }

    private fun initiateMapLoading() {
        // The cast throws if the layout has no fragment with this id. getMapAsync then calls
        // onMapReady on the main thread once the map is ready.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        lifecycleScope.launch {
            // The location is read once, when the map is ready. If it is still null, latLng stays
            // null and the map keeps its default view with no marker.
            if (AppConstants.mCurrentLocation!= null){
                latLng = LatLng(AppConstants.mCurrentLocation!!.latitude, AppConstants.mCurrentLocation!!.longitude)
            }

            // Without a known location there is nothing to show yet.
            if (latLng != null) {
                map.addMarker(MarkerOptions().position(latLng!!).title(latLng.toString()))

                map.moveCamera(CameraUpdateFactory.newCameraPosition(buildCameraPosition()))
            }
        }
    }

    /**
     * Requires latLng to be set; onMapReady calls this only inside its null check. Zoom 17 is
     * close to street level, bearing 100 turns the view 100 degrees clockwise from north, and tilt
     * 45 angles the camera for the perspective look.
     */
    private fun buildCameraPosition(): CameraPosition {
        val position = CameraPosition.Builder()
        position.target(latLng!!)
        position.zoom(17F)
        position.bearing(100F)
        position.tilt(45F)
        return position.build()
    }

    private fun bannerAd() {
        try {
            adContainerView = findViewById(R.id.ad_view_container)
            // The container lookup uses !!, so a layout without it throws here and lands in the
            // catch below, as does any failure inside loadBannerAds.
            AppAdmob.loadBannerAds(this, adContainerView!!, "high")

        } catch (ex: Exception) {
            // The screen works without the banner.
        }
    }
}
