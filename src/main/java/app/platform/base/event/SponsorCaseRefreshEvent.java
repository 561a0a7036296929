package app.platform.base.event;

/**
 * Posted when a case has been submitted; the page named by fromPage reloads its list.
 */
public class SponsorCaseRefreshEvent {
    private String fromPage;

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
}
