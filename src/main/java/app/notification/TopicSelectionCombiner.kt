/*
 * Rebuilds the topic selection state for a new region, keeping the current topic selection.
 */
package app.notification

import app.model.PushTopicSelectionState
import app.model.Region

class TopicSelectionCombiner {

    suspend operator fun invoke(state: PushTopicSelectionState, region: Region): PushTopicSelectionState =
        PushTopicSelectionState(region, state.currentTopicSelection)

}
