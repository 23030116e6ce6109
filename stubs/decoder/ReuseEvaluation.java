// Stand-in for the player SDK's decoder reuse evaluation (renamed internal); called members only.
package decoder;

public class ReuseEvaluation {
}
