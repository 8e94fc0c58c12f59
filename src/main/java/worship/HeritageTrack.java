package worship;

/** The tracks of the church-heritage reading, each with its own articles. */
public enum HeritageTrack {
    HISTORY, BELIEFS, MISSIONS
}
