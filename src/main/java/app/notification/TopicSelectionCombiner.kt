package app.notification

import app.model.PushTopicSelectionState
import app.model.Region2

class TopicSelectionCombiner {

    suspend operator fun invoke(state: PushTopicSelectionState, region: Region2): PushTopicSelectionState =
        PushTopicSelectionState(region, state.currentTopicSelection)

}
