package worship;

/** The languages the service book is read in. */
public enum WorshipLanguage {
    ENGLISH, SWAHILI
}
