// Stand-in for the player SDK's media source event listener (renamed internal); called members only.
package source;

public interface SourceEventListener {
    void onLoadData(int windowIndex, PeriodId periodId, LoadData loadData);
}
