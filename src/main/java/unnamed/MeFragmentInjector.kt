package unnamed

/** Injects MeFragment, which has no injected fields. */
interface MeFragmentInjector {
    fun injectMeFragment()
}
