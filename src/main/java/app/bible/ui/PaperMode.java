package app.bible.ui;

import java.util.List;

/** The paper modes a reader can pick, each with its label and its paper and ink colours (ARGB). */
public enum PaperMode {
    WHITE("White", 0xFFFFFFFFL, 0xFF1A1A1AL),
    SEPIA("Sepia", 0xFFF4ECD8L, 0xFF5B4636L),
    GREY("Grey", 0xFFD6D6D6L, 0xFF222222L),
    NIGHT("Night", 0xFF121212L, 0xFFE0E0E0L);

    public static final List<PaperMode> ENTRIES = List.of(values());

    public final String label;
    public final long paper;
    public final long ink;

    PaperMode(String label, long paper, long ink) {
        this.label = label;
        this.paper = paper;
        this.ink = ink;
    }
}
