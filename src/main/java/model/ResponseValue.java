package model;

import java.util.List;

/**
 * Events of one calendar in a time range, as their start times.
 */
public record ResponseValue(String calendarId, List<Long> eventStarts) {
}
