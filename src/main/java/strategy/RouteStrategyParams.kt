package strategy

/**
 * The drive-route preferences handed to the navigation engine's strategyConvert; all off by default.
 */
class RouteStrategyParams {
    /**
     * Plain mutable flags that callers set before conversion.
     */
    var congestion = false
    var avoidHighway = false
    var avoidCost = false
    var avoidTolls = false
}
