package unnamed

/** Marks the activity that hosts the app's main screen (the four tabs). */
interface MainPage
