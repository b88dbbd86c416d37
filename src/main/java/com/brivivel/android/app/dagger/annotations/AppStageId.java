package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The id of the current app stage: the event's id, or the app's id outside an event.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppStageId {
}
