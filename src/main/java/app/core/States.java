/*
 * One shared Success and one shared InProgress, created once as interface constants.
 */
package app.core;

public interface States {
    Success success = new Success();
    InProgress inProgress = new InProgress();
}
