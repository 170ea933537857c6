/*
 * A Mavericks view model that turns ClipboardEvent actions into state updates and OptionEvent
 * one-off events for the view. The Idle action starts two session flows, sync state and the
 * current user, whose values are copied into state. The seeMyInfo field is read from
 * SharedPreferences on both Idle and Dismiss. Copying and marking rooms read run as side effects,
 * and only the copy posts an event back.
 */
package com.calbenex.app.features.personal

import android.content.SharedPreferences

import platform.VectorViewModel as BaseViewModel

import clipboard.CopyToClipboardUseCase

import com.airbnb.mvrx.MavericksViewModelFactory

import app.factory.ViewModelFactoryDelegate as ViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import logging.AppLog

import org.gallarel.android.sdk.api.session.Session

import org.gallarel.android.sdk.api.util.toMatrixItem

import org.gallarel.android.sdk.api.query.RoomCategoryFilter
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

import app.injection.ClipboardEvent
import app.injection.OptionEvent
import app.injection.PersonalCenterViewState

import org.gallarel.android.sdk.flow.flow

import util.ValueHolder

class PersonalCenterViewModel(
    initialState: PersonalCenterViewState,
    val session: Session,
    private val sharedPrefs: SharedPreferences,
    private val copyToClipboardUseCase : CopyToClipboardUseCase
) : BaseViewModel<PersonalCenterViewState, ClipboardEvent, OptionEvent>(initialState) {

    companion object : MavericksViewModelFactory<PersonalCenterViewModel, PersonalCenterViewState> by
        ViewModelFactory<PersonalCenterViewModel, PersonalCenterViewState>(PersonalCenterViewModel::class.java)

    init {
        // Emit the initial event shortly after creation
        viewModelScope.launch(Dispatchers.IO) {
            // The wait runs on the IO dispatcher, so Confirm is posted 250 ms after construction,
            // off the main thread.
            delay(250)
            _viewEvents.post(OptionEvent.Confirm)
        }
    }


    override fun handle(action: ClipboardEvent) {
        when (action) {
            is ClipboardEvent.Idle -> {
                observeSyncState()
                observeSelfData()
            }

            is ClipboardEvent.Dismiss -> {
                setState {
                    // getString yields null when the key is absent, so seeMyInfo then wraps null
                    // rather than being left unchanged.
                    copy(seeMyInfo = ValueHolder(sharedPrefs.getString("KEY_SEEMYCRYPTOADDRESS", null)))
                }
            }

            is ClipboardEvent.CopyToClipboard -> {
                copyToClipboardUseCase.execute(action.content)
                // Negate is posted only after execute returns, so the view hears of the copy once
                // it has run.
                _viewEvents.post(OptionEvent.Negate)
            }

            is ClipboardEvent.Cancel -> {
                handleMarkAllRoomsRead()
            }
        }
    }

    fun observeSelfData() {
        session.flow().liveUser(session.myUserId).execute {
            // it() is null while the live user is still loading, and getOrNull is null for an
            // unknown user, so myMatrixItem is null in both cases.
            copy(myMatrixItem = it()?.getOrNull()?.toMatrixItem())
        }
        setState {
            copy(seeMyInfo = ValueHolder(sharedPrefs.getString("KEY_SEEMYCRYPTOADDRESS", null)))
        }
    }


    fun handleMarkAllRoomsRead() {
        // The current state is not used; the launched work depends only on the session.
        withState { _ ->
            viewModelScope.launch(Dispatchers.IO) {
                // Only joined rooms that have notifications are collected; if none match, an empty
                // list is passed on.
                val roomIds = session.roomService().getRoomSummaries(
                    roomSummaryQueryParams {
                        memberships = listOf(Membership.JOIN)
                        roomCategoryFilter = RoomCategoryFilter.ONLY_WITH_NOTIFICATIONS
                    }
                ).map { it.roomId }
                try {
                    session.roomService().markAllAsRead(roomIds)
                } catch (failure: Throwable) {
                    // A failure is only logged: state stays the same and no event reaches the
                    // view.
                    AppLog.d(failure, "Failed to mark all as read")
                }
            }
        }
    }

    fun observeSyncState() {
        // Each emitted sync state replaces syncState for as long as viewModelScope is active.
        session.flow().liveSyncState().setOnEach { copy(syncState = it) }
    }

}
