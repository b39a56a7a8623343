/*
 * Holds visitor-pass state and talks to VisitorsApi. Create, edit and deactivate go straight to
 * the API and return only an id or a bare value. List pages run through two PaginationLoader
 * objects: each fetches workspace and user ids via userData, hands the page to
 * VisitorPageFunction, then drops the result, so screens see data only through the cache streams
 * and relays. Single passes come from loadById, are mapped by toVisitorAccess and stored with add,
 * after which getById answers from memory.
 */
package com.elleria.app.visitors

import app.visitors.UserData
import app.visitors.VisitorAccessCache
import app.visitors.VisitorPageFunction
import app.visitors.VisitorsMappingFunction
import app.visitors.VisitorsServiceFunction
import com.common.models.PaginatedDataModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.elleria.app.api.ScheduleDetailsDTO
import com.elleria.app.api.TimeSlotDetailsDTO
import com.elleria.app.api.VisitorAccessDTO
import com.elleria.app.api.VisitorsApi
import com.elleria.app.utils.PaginationLoader
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.Item
import com.elleria.persistence.UnitModel
import com.elleria.persistence.VisitorAccess
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class VisitorsService(
	internal val api: VisitorsApi,
	val prefs: IPrefs,
	val profileService: IProfileService
) {
	/**
	 * Locale.US keeps English day and month names parseable on any device locale; the UTC zone
	 * matches the literal 'GMT' suffix. A new parser per read: pages and single accesses are
	 * mapped at once on io threads, and SimpleDateFormat is not thread-safe.
	 */
	private val dateFormat get() = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
		.apply { timeZone = TimeZone.getTimeZone("Etc/UTC") }
	
	/**
	 * Visitor access & code cache
	 */
	@JvmField
	internal val accessCache = VisitorAccessCache()
	
	/**
	 * Visitor access & code list cache
	 */
	@JvmField
	internal val accesses = ArrayList<VisitorAccess>()
	
	/**
	 * Paginators
	 */
	private val activePaginator = object : PaginationLoader() {
		
		// pageIndex is 1-based, as the API counts pages. VisitorPageHandler 0 fills the active
		// list and the active count.
		override fun loadPageInternal(
			pageIndex: Int,
			pageSize: Int
		): Completable = userData()
			.flatMap { VisitorPageFunction(this@VisitorsService, pageSize, pageIndex, 0)(it) as Single<*> }
			.ignoreElement()
	}
	
	/**
	 * Same request as the active paginator, for the inactive passes.
	 */
	private val archivedPaginator = object : PaginationLoader() {
		
		// ignoreElement discards the page result, so callers of loadListNextPage(false) learn only
		// success or failure.
		override fun loadPageInternal(
			pageIndex: Int,
			pageSize: Int
		): Completable = userData()
			.flatMap { VisitorPageFunction(this@VisitorsService, pageSize, pageIndex, 1)(it) as Single<*> }
			.ignoreElement()
	}
	
	/**
	 * Starts empty, so a subscriber gets nothing until a value is accepted, and afterwards always
	 * gets the latest one.
	 */
	@JvmField
	internal val hasArchivedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
	/**
	 * Both counts start at 0 and are plain fields, so changing them notifies no observer.
	 */
	@JvmField
	internal var archivedCount = 0
	@JvmField
	internal var activeCount = 0
	
	/**
	 * Holds the latest pair of code counts; like hasArchivedRelay, it starts empty.
	 */
	@JvmField
	internal val codeCountRelay: BehaviorRelay<Pair<Int, Int>> = BehaviorRelay.create()

	/**
	 * The current workspace and the signed-in user, the two ids every list request names.
	 */
	private fun userData(): Single<UserData> = prefs
		.observeCurrentWorkspace
		.firstOrError()
		.map { VisitorsMappingFunction(23)(it) as Long }
		.zipWith(profileService.getCurrentUserProfile(), BiFunction { workspaceId, user -> UserData(workspaceId, user.id) })
	
	/**
	 * Returns [VisitorAccess.id] of the created visitor access.
	 */
	fun create(access: VisitorAccess): Single<Long> = prefs
		.observeCurrentWorkspace
		.firstOrError()
		.map { VisitorsMappingFunction(23)(it) as Long }
		.flatMap { workspaceId -> api.create(workspaceId.toString(), VisitorsMapper.mapToRequest(access)) }
		.map { response -> VisitorsMappingFunction(0)(response) as Long }
	
	/**
	 * Returns [VisitorAccess.id] of the edited visitor access.
	 */
	fun edit(
		id: Long,
		access: VisitorAccess
	): Single<Long> = api
		.edit(id.toString(), VisitorsMapper.mapToRequest(access))
		.map { id }
	
	/**
	 * The response body is replaced by a new Any, so callers learn only success or failure;
	 * neither the cache nor the counts change here.
	 */
	fun deactivateById(id: Long): Single<Any> = api
		.deactivateById(id.toString())
		.map { Any() }

	/**
	 * Answers from memory only, never from the network. An id present in both maps returns the
	 * active entry, and an id in neither map gives null, so loadById may be needed first.
	 */
	fun getById(id: Long): VisitorAccess? {
		val active = accessCache.activeAccesses[id]
		return active ?: accessCache.inactiveAccesses[id]
	}
	
	/** VISITOR CODES **/

	@Suppress("UNCHECKED_CAST")
	fun getDoorAccessPins(accessId: Long, currentPage: Int, perPage: Int): Flow<Result<PaginatedDataModel<VisitorAccess>>> = api.getDoorAccessPins(accessId, currentPage, perPage)
		.map<Result<PaginatedDataModel<VisitorAccess>>> { VisitorsServiceFunction(this, 0)(it) as Result<PaginatedDataModel<VisitorAccess>> }
		.onErrorReturn { error -> Result.Error(error as? Exception ?: RuntimeException(error)) }
		.toObservable()
		.asFlow()
	
	/**
	 * Makes two requests in order: first the pass, then the current profile, so that
	 * toVisitorAccess can set isOwner. observeOn(io) makes add and the subscriber's onSuccess run
	 * on an io thread, so UI callers must switch back to the main thread.
	 */
	fun loadById(id: Long): Single<VisitorAccess> = api
		.getById(id.toString())
		.flatMap { dto ->
			profileService.getCurrentUserProfile()
				.map { user -> toVisitorAccess(dto.data, user.id) }
		}
		.observeOn(Schedulers.io())
		.doOnSuccess { add(it) }
	
	/**
	 * hide() returns a plain Observable, so callers cannot cast it back and push items into the
	 * cache's streams.
	 */
	fun observeActive(): Observable<List<Item>> = accessCache.activeItems.hide()
	fun observeArchived(): Observable<List<Item>> = accessCache.inactiveItems.hide()
	/**
	 * Unlike the two streams above, the relay itself is returned, so each new subscriber at once
	 * gets the last pair.
	 */
	fun observeCodeCount(): Observable<Pair<Int, Int>> = codeCountRelay

	fun getHasArchived(): Observable<Boolean> = hasArchivedRelay
	
	/**
	 * loadById calls this for every loaded pass, so those cache updates arrive on an io thread.
	 */
	fun add(access: VisitorAccess) {
		VisitorsServiceFunction(this, 1)(access)
	}
	
	
	/**
	 * Moves the API call onto the IO dispatcher, so this can be called from the main thread; a
	 * failure is thrown to the caller.
	 */
	suspend fun getVisitorPassSuggestions(): List<String> = withContext(Dispatchers.IO) {
		api.getVisitorPassSuggestions().visitor_pass_names
	}
	
	/**
	 * isActive picks one of two separate paginator objects, so active and archived paging never
	 * share state.
	 */
	fun loadListFirstPage(isActive: Boolean): Completable =
		(if (isActive) activePaginator else archivedPaginator).loadFirstPage()
	
	/**
	 * Pass the same isActive as in the first-page call, or the other list's paginator is advanced
	 * instead.
	 */
	fun loadListNextPage(isActive: Boolean): Completable = (if (isActive) activePaginator else archivedPaginator).loadNextPage()
	
	/**
	 * Asks for one archived item, page size 1, only to read the total count (VisitorsServiceFunction
	 * 2 and 3).
	 */
	fun refreshHasArchived(): Single<Any> = userData()
		.flatMap { VisitorsServiceFunction(this, 2)(it) as Single<*> }
		.doOnSuccess { VisitorsServiceFunction(this, 3)(it!!) }
		.map { Any() }
	
	/**
	 * isOwner is false whenever currentUserId is null. Missing start or end dates stay null.
	 */
	fun toVisitorAccess(dto: VisitorAccessDTO, currentUserId: Long?): VisitorAccess {
		// Every date string goes through dateFormat, so an unparseable updated_at throws and fails
		// the whole mapping. schedule_details keeps only its map values, in the map's order, and
		// drops the keys.
		return VisitorAccess(
			id = dto.id,
			name = dto.pass_name,
			description = dto.description,
			updateAt = dateFormat.parse(dto.updated_at)!!.time,
			accessPoints = dto.access_points?.map {
				// short_name becomes the point's name, and company_id becomes its workspaceId.
				VisitorAccess.AccessPoint(
					id = it.id,
					name = it.short_name,
					siteId = it.site_id,
					workspaceId = it.company_id
				)
			} ?: emptyList(),
			floors = dto.floors?.map {
				VisitorAccess.Floor(
					id = it.id,
					name = it.name,
					site = it.site.toModal()
				)
			} ?: emptyList(),
			timeZone = VisitorAccess.TimeZone(name = dto.timezone),
			endDateTime = dto.end_date_time?.let(dateFormat::parse)?.time,
			passType = dto.pass_type,
			pin = dto.pin,
			sites = dto.sites?.map { it.toModal() } ?: emptyList(),
			startDateTime = dto.start_date_time?.let(dateFormat::parse)?.time,
			status = dto.status,
			visitorEmail = dto.visitor_email,
			visitorName = dto.visitor_name,
			notes = dto.notes,
			sendEmail = dto.send_email,
			receiveUsageNotification = dto.receive_usage_notification,
			isOwner = currentUserId != null && currentUserId == dto.creator_id,
			units = dto.units?.map {
				// Name and id come from the DTO, and the other two arguments are fixed at an empty
				// string and 0. Unlike the lists above, units stays null when dto.units is null.
				UnitModel(it.name, "", it.id, 0)
			},
			isEditable = dto.is_editable,
			accessType = dto.access_type,
			scheduleDetails = dto.schedule_details?.values?.map { it: ScheduleDetailsDTO ->
				VisitorAccess.ScheduleDetails(
					day = it.weekday,
					slots = it.slots.map { slot: TimeSlotDetailsDTO ->
						VisitorAccess.TimeSlotDetails(
							slot.start_hour,
							slot.end_hour,
							slot.start_minutes,
							slot.end_minutes
						)
					}
				)
			}
		)
	}
}
