package data;

/** The English Bible editions a reader can choose. */
public enum EnglishBibleEdition {
    KJV, WEB, ASV
}
