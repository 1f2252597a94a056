package event

/** Posted when the warning tool must stop. */
class WarningStopEvent
