/*
 * Declares the backend's MapVR endpoints as suspending Retrofit POST calls, each taking a request
 * body object and returning the server's DataResponse wrapper.
 */
package unnamed

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's MapVR calls. */
interface MapVRApi {
    /**
     * Video search returns one page of video sources.
     */
    @POST("api/mapvr/video/search")
    suspend fun searchVideos(@Body body: SearchVideoDto): DataResponse<PagedList<VideoSourceVO>>

    @POST("api/mapvr/scenic/search")
    suspend fun searchScenicSpot(@Body body: SearchScenicSpotDto): DataResponse<PagedList<ScenicSpot>>

    /**
     * Street view search reuses the ScenicSpot type for its results, like the scenic search.
     */
    @POST("api/mapvr/streetview/search")
    suspend fun searchDomesticStreetview(@Body body: SearchDomesticStreetviewDto): DataResponse<PagedList<ScenicSpot>>

    /**
     * The country list is unpaged and takes only the base request fields.
     */
    @POST("api/mapvr/country/list")
    suspend fun getCountries(@Body body: BaseDto): DataResponse<List<Country>>
}
