// Stand-in for the player SDK's format-changed event (renamed internal); called members only.
package player;

import analytics.EventTime;

import decoder.ReuseEvaluation;

public class FormatEventAction {
    public final EventTime eventTime;
    public final FormatInfo format;
    public final ReuseEvaluation evaluation;
    public final int kind;

    public FormatEventAction(EventTime eventTime, FormatInfo format, ReuseEvaluation evaluation, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }
}
