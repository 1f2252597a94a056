package event

/** Posted when the search history changed. */
class SearchRefreshEvent
