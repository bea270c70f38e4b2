package unnamed

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's MapVR calls. */
interface MapVRApi {
    @POST("api/mapvr/video/search")
    suspend fun searchVideos(@Body body: SearchVideoDto): DataResponse<PagedList<VideoSourceVO>>
}
