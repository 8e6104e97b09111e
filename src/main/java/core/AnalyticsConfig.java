package core;

/**
 * The app's analytics settings, handed to AnalyticsBridge.getInstance.
 */
public interface AnalyticsConfig {

    boolean isAnalyticsEnabled();

    boolean isDataCollectionDefaultEnabled();
}
