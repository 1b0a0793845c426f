package news.ui;

/** The fragment component is cast to this type by the fragment's Hilt base; there is nothing to inject. */
public interface NewsFragment_GeneratedInjector {
}
