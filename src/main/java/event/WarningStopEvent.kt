package event

/**
 * Posted when a tool screen is left, to stop a running warning.
 */
class WarningStopEvent
